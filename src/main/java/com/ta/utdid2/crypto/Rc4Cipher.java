/*
 * Runs the RC4 stream cipher over a byte array in place. transform builds a fresh state from the
 * embedded key string on every call, so the same input always gives the same output.
 */
package com.ta.utdid2.crypto;

public class Rc4Cipher {

	public static byte[] transform(byte[] key) {

		byte[] result = null;
		if (key != null) {
			String rc4KeyBase64 = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";
			Rc4State state = initState(rc4KeyBase64);
			if (state != null) {
				// process overwrites the array passed in and returns it, so callers get their own
				// array back altered.
				result = process(key, state);
			}
		}

		return result;
	}

	public static Rc4State initState(String key) {

		if (key != null) {
			Rc4State state = new Rc4State();
			for (int ind = 0; ind < 256; ind++) {
				// Key scheduling starts from the identity permutation 0..255.
				state.sbox[ind] = ind;
			}

			state.indexI = 0;
			state.indexJ = 0;

			int rc4Mod = 256;

			int ktra = 0;
			int chTra = 0;
			try {
				for (int ind = 0; ind < rc4Mod; ind++) {
					// The key's char codes drive the swaps.
					chTra = (key.charAt(ktra) + state.sbox[ind] + chTra) % rc4Mod;
					int tmp = state.sbox[ind];
					state.sbox[ind] = state.sbox[chTra];
					state.sbox[chTra] = tmp;
					// Wraps the key index so a key shorter than 256 chars is reused cyclically.
					ktra = (ktra + 1) % key.length();
				}
			} catch (Exception e) {
				// An empty key throws at charAt(0) and ends up here, giving null.
				return null;
			}
			return state;
		}

		return null;
	}

	public static byte[] process(byte[] text, Rc4State state) {
		if (text == null || state == null)
			return null;

		int i = state.indexI;
		int j = state.indexJ;
		int t = 0;

		int rc4Mod = 256;

		int ctra = 0;

		// Keystream loop: it advances i, mixes j, swaps, and picks the byte at sbox[(sbox[i] +
		// sbox[j]) % 256].
		for (ctra = 0; ctra < text.length; ctra++) {
			i += 1;
			i = i % rc4Mod;

			int temp = state.sbox[i];
			j += temp;
			j = j % rc4Mod;

			state.sbox[i] = state.sbox[j];
			state.sbox[j] = temp;

			t = state.sbox[i] + temp;

			t = t % rc4Mod;

			// XOR makes the operation its own inverse, so running it again with a fresh state
			// restores the input.
			text[ctra] = (byte) (text[ctra] ^ state.sbox[t]);
		}

		// The indices are saved back so a later call on the same state continues the keystream.
		state.indexI = i;
		state.indexJ = j;

		return text;
	}

	/**
	 * 缓存RC4 参数。
	 */
	public static class Rc4State {
		public int indexI;
		public int indexJ;
		public int sbox[] = new int[256];

		/**
		 * Private, so states come only from initState.
		 */
		private Rc4State() {
		}
	}

}
