package unnamed;

/**
 * <p>
 * Provides Base64 encoding and decoding as defined by RFC 2045.
 * </p>
 */
public final class Base64Util {
	
	/** Mapping table from Base64 character to 6-bit Base64 value */
	private static final byte[] decodeTable = new byte[128];
	
	/** Mapping table from 6-bit Base64 value to Base64 character */
	private static final char[] encodeTable = new char[64];

	static {
		// Every slot starts at -1, so any character outside the alphabet, including '=', reads as
		// invalid.
		for (int i = 0; i < decodeTable.length; i++)
			decodeTable[i] = -1;
		for (int i = 'Z'; i >= 'A'; i--)
			decodeTable[i] = (byte) (i - 'A');
		for (int i = 'z'; i >= 'a'; i--)
			decodeTable[i] = (byte) (i - 'a' + 26);
		for (int i = '9'; i >= '0'; i--)
			decodeTable[i] = (byte) (i - '0' + 52);
		decodeTable['+'] = 62;
		decodeTable['/'] = 63;
		
		for (int i = 0; i <= 25; i++)
			encodeTable[i] = (char) ('A' + i);
		for (int i = 26, j = 0; i <= 51; i++, j++)
			encodeTable[i] = (char) ('a' + j);
		for (int i = 52, j = 0; i <= 61; i++, j++)
			encodeTable[i] = (char) ('0' + j);
		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}

	/**
	 * <p>
	 * Returns whether or not the character is the padding character '='.
	 * </p>
	 * 
	 * @param f
	 *            The value to test.
	 * @return <code>true</code> if the value is the padding character, <code>false</code> otherwise.
	 */
	private static boolean isPadding( char f) {
		return f=='=';
	}

	/**
	 * <p>
	 * Returns whether or not the character is in the base 64 alphabet.
	 * </p>
	 * 
	 * @param f
	 *            The value to test.
	 * @return <code>true</code> if the value is defined in the the base 64 alphabet <code>false</code> otherwise.
	 */
	private static boolean isValidBase64Char( char f) {
		// The range check comes first because decodeTable covers only characters 0 to 127.
		return f < 128 && decodeTable[f] != -1;
	}

	/**
	 * <p>
	 * Encodes binary data using the base64 algorithm.
	 * </p>
	 * 
	 * @param binaryData
	 *            Array containing binary data to encode.
	 * @return Base64 characters, or <code>null</code> if the input is <code>null</code>
	 */
	public static String encode(byte[] binaryData) {
		if(binaryData==null)return null;
		int lengthDataBits = binaryData.length * 8;
		if (lengthDataBits == 0) {
			return "";
		}  
		// Output is four characters per started group of three bytes. For example, 5 bytes give 40
		// bits: one full triplet plus 16 leftover bits, so 8 characters.
		int fewerThan24bits = lengthDataBits % 24;
		int numberTriplets = lengthDataBits / 24;
		char[] hex = new char[(fewerThan24bits != 0) ? (numberTriplets + 1) * 4 : numberTriplets * 4];

		int byteIndex=0,encodedIndex=0;
		for (int i = 0; i < numberTriplets; i++) {
			// Java bytes are signed. When the top bit is set, the shift copies it into the high
			// bits, and the XOR clears those copies. For example, 0xFF gives higher 63 and higher1
			// 15.
			final int octect = binaryData[byteIndex++];
			final int octect1 = binaryData[byteIndex++];
			final int octect2 = binaryData[byteIndex++];
			byte base,higher,higher1,higher2,lower;
			base=(byte) (octect1&0x0f);
			lower=(byte) (octect&3);
			higher=(byte)(octect&(~0x7f)) ==0?  (byte) (octect>>2):   (byte) (octect>>2 ^ 0xc0) ;
			higher1=(byte)(octect1&(~0x7f)) ==0?  (byte) (octect1>>4):   (byte) (octect1>>4 ^ 0xf0) ;
			higher2=(byte)(octect2&(~0x7f)) ==0?  (byte) (octect2>>6):   (byte) (octect2>>6 ^ 0xfc) ;

			hex[encodedIndex++] = encodeTable[higher];
			// Each sextet joins bits from two bytes. "Man" (0x4D 0x61 0x6E) yields sextets 19, 22,
			// 5 and 46, which encode as "TWFu".
			hex[encodedIndex++] = encodeTable[higher1 | lower<<4];
			hex[encodedIndex++] = encodeTable[base<<2 | higher2];
			hex[encodedIndex++] = encodeTable[octect2 & 0x3f];
		}

		switch (fewerThan24bits) {
		case 0:
			break;
		// One leftover byte becomes two characters plus "==". Two leftover bytes become three
		// characters plus "=".
		case 8: {
			final int octect = binaryData[byteIndex];
			byte higher,lower;
		
			lower=(byte) (octect&3);
			higher=(byte)(octect&(~0x7f)) ==0?  (byte) (octect>>2):   (byte) (octect>>2 ^ 0xc0) ;
			
			hex[encodedIndex++] = encodeTable[higher];
			hex[encodedIndex++] = encodeTable[lower<<4];
			hex[encodedIndex++] = '=';
			hex[encodedIndex++] = '=';
		}
			break;
		case 16: {
			final int octect = binaryData[byteIndex++];
			final int octect1 = binaryData[byteIndex];
			byte base,higher,higher1,lower;
			base=(byte) (octect1&0x0f);
			lower=(byte) (octect&3);
			higher=(byte)(octect&(~0x7f)) ==0?  (byte) (octect>>2):   (byte) (octect>>2 ^ 0xc0) ;
			higher1=(byte)(octect1&(~0x7f)) ==0?  (byte) (octect1>>4):   (byte) (octect1>>4 ^ 0xf0) ;
			
			
			hex[encodedIndex++] = encodeTable[higher];
			hex[encodedIndex++] = encodeTable[higher1 | lower<<4];
			hex[encodedIndex++] = encodeTable[base<<2];
			hex[encodedIndex++] = '=';
		}
			break;
		}
		return new String(hex);
	}

	/**
	 * <p>
	 * Decodes Base64 data into octects
	 * </p>
	 * 
	 * @param data
	 *            String containing Base64 data
	 * @return Array containing decoded data, or <code>null</code> if the data is not valid Base64.
	 */
	public static   byte[] decode(String data) {
		if(data==null)return null;
		char[] base64Data = data.toCharArray();
		// compact array by removing unwanted characters
		if (base64Data == null)
			return null;
		// count characters that's not whitespace
		int len = base64Data.length;
		int newLen = 0;
		// Only space, CR, LF and tab are dropped, with compaction done in place. Any other stray
		// character makes decoding return null further on.
		for (int i = 0; i < len; i++) {
			char c=base64Data[i];
			boolean isWhiteSpace =  ( c== ' ' || c== '\r' || c == '\n' || c=='\t');
			if (!isWhiteSpace) {
				base64Data[newLen++] = base64Data[i];
			}
		}
		// base64 characters come in groups of 4, each 4 characters should decode into 3 octects
		if (newLen % 4 != 0) {
			return null;
		}
		byte[] octects;
		int numberQuadruple = newLen / 4;
		// Empty or all-whitespace input decodes to an empty array, not null.
		if (numberQuadruple == 0) {
			octects= new byte[0];
			return octects;
		}
	     octects = new byte[numberQuadruple * 3];
		byte d1, d2, d3, d4;
		char c1, c2, c3, c4;
		int i = 0, j = 0;
		// decode all but the last quadruple
		for (i = 0; i < numberQuadruple - 1; i++) {
			if (!isValidBase64Char(c1 = base64Data[j++]) || !isValidBase64Char(c2 = base64Data[j++])
					|| !isValidBase64Char(c3 = base64Data[j++]) || !isValidBase64Char(c4 = base64Data[j++]))
				   return null;
			d1 = decodeTable[c1];
			d2 = decodeTable[c2];
			d3 = decodeTable[c3];
			d4 = decodeTable[c4];
			octects[i * 3] = (byte) ((d1 << 2) | (d2 >> 4));
			octects[i * 3 + 1] = (byte) (((d2 & 0xf) << 4) | ((d3 >> 2) & 0xf));
			octects[i * 3 + 2] = (byte) ((d3 << 6) | d4);
		}
	
		// Here i equals numberQuadruple - 1, the index of the last group.
		if (!isValidBase64Char(c1 = base64Data[j++]) || !isValidBase64Char(c2 = base64Data[j++]))
			   return null;
		d1 = decodeTable[c1];
		d2 = decodeTable[c2];
		c3 = base64Data[j++];
		c4 = base64Data[j++];
		if (isValidBase64Char(c3) && isValidBase64Char(c4)) {
			d3 = decodeTable[c3];
			d4 = decodeTable[c4];
			octects[i * 3] = (byte) ((d1 << 2) | (d2 >> 4));
			octects[i * 3 + 1] = (byte) (((d2 & 0xf) << 4) | ((d3 >> 2) & 0xf));
			octects[i * 3 + 2] = (byte) ((d3 << 6) | d4);

		} else if (isPadding(c3) && isPadding(c4)) {
			// "xx==" carries one byte. The low four bits of d2 must be zero, otherwise the input
			// is rejected.
			if ((d2 & 0xf) != 0) {
				return null;
			}
			byte[] tmp = new byte[i * 3 + 1];
			System.arraycopy(octects, 0, tmp, 0, i * 3);
			tmp[i * 3] = (byte) ((d1 << 2) | (d2 >> 4));
			return tmp;
		} else if (isValidBase64Char(c3) && isPadding(c4)) {
			d3 = decodeTable[c3];
			// "xxx=" carries two bytes and needs the low two bits of d3 clear. For example, "TWE="
			// decodes to 0x4D 0x61.
			if ((d3 & 3) != 0) {
				return null;
			}
			byte[] tmp = new byte[i * 3 + 2];
			System.arraycopy(octects, 0, tmp, 0, i * 3);

			
			tmp[i * 3] = (byte) ((d1 << 2) | (d2 >> 4));
			tmp[i * 3 + 1] = (byte) (((d2 & 0xf) << 4) | ((d3 >> 2) & 0xf));
			
			return tmp;
		} else {
			// Any other ending, such as '=' followed by a letter, is rejected.
			return null;
		}
		return octects;
	}

	
}
