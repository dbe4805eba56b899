package unnamed;

import java.io.File;

public final class FileHandle extends FileHolder
{
	/**
	 * Set by the first getFile call; nothing here clears it.
	 */
	public boolean consumed;

	// Hands out the file only once; later calls return null.
	@Override
	public final File getFile()
	{
		if (consumed)
			return null;
		consumed = true;
		return file;
	}

	public FileHandle( File f )
	{
		super( f );
	}
}
