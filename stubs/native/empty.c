/* Stand-in for a native library that the app only loads (crash reporter NDK and ANR plugins,
   the C++ runtime, the audio engine): it holds nothing, so loading it is all it does. */
