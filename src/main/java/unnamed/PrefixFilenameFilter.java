/*
 * Accepts file names beginning with the stored prefix, case-sensitively, ignoring the directory
 * argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFilenameFilter implements FilenameFilter {
	
	private String prefix;
	
	PrefixFilenameFilter(String prefix) {
		this.prefix = prefix;
	}
	
	@Override
	public final boolean accept( File dir, String name ) {
		return name.startsWith( this.prefix );
	}
}
