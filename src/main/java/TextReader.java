/*
 * Loads a resource into parallel key and value lists. Each entry starts at '#', its key ends at
 * ':', a newline or '#', and its value runs to the next '#' with newlines dropped. Blank keys are
 * skipped, and a read error keeps whatever was gathered before it.
 */
import java.io.DataInputStream;
import java.util.Vector;

public class TextReader {

	Vector name = new Vector();
	Vector value = new Vector();

	// Reads entries of the form "#key:value" from a resource file
	public TextReader(String fname) {
		DataInputStream in = null;
		byte cur = 0;
		String key = "";
		String val = "";
		try {
			in = new DataInputStream(getClass().getResourceAsStream(fname));
			cur = (byte) in.read();

			while (cur != -1) {
				key = "";
				val = "";
				while (cur != -1 && cur != '#')
					cur = (byte) in.read();

				cur = (byte) in.read();
				while (cur != -1 && cur != ':' && cur != '\n' && cur != '#') {
					key += (char) (cur & 0xFF);
					cur = (byte) in.read();
				}
				if (key.trim().length() > 0) {
					cur = (byte) in.read();
					while (cur != -1 && cur != '#') {
						if (cur != '\n') {
							val += (char) (cur & 0xFF);
						}
						cur = (byte) in.read();
					}
					name.addElement(key.toLowerCase().trim());
					value.addElement(val.trim());
				}
			}
			
		} catch (Exception e) {
		} finally {			
			try {				
				in.close();
				
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Matches case-insensitively against the stored lowercase keys, and the first entry wins for a
	 * duplicate key. For an unknown key, indexOf gives -1, elementAt throws, and the catch returns
	 * null.
	 */
	public String get(String str) {
		try {
			return (String) value.elementAt(name.indexOf(str.toLowerCase()));
		} catch (Exception e) {
			return null;
		}
	}
}
