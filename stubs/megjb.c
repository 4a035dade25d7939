/* Stand-in for the pay SDK's native library: empty. */
