/* Stand-in for the native game library libgame.so: the game's C++ code is not in this
 * project. It is empty, so that the game activity's System.loadLibrary("game") succeeds. */
