/* Stand-in for the game's native library androidcore: empty, so System.loadLibrary finds it. */
