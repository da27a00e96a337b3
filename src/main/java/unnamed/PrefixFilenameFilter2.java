/*
 * Accepts a directory entry only when its name starts with the given prefix. The match is
 * case-sensitive, and an empty prefix accepts every name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFilenameFilter2 implements FilenameFilter {

	private String prefix;
	
	PrefixFilenameFilter2(String prefix) {
		super();
		this.prefix = prefix;
	}
	
	@Override
	public final boolean accept(File dir, String filename) {
		if (filename.startsWith(prefix)) {
			return true;
		}
		return false;
	}
}
