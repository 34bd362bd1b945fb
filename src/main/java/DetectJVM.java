// Prints the JVM's bitness ("64" or "32") and exits with that value as status; prints "1" and exits with 1 if it cannot be determined.
public class DetectJVM {
	public static void main(String[] params) {
		try {
			// If the property is absent, p is null and indexOf throws, which sends control to the
			// os.arch fallback.
			String p=System.getProperty("sun.arch.data.model");
			if ((p.indexOf("64")>=0)  && (p.indexOf("32")<0)&& (p.indexOf("86")<0)) {
				System.out.println("64");
				System.exit(64);
			} else if  ((p.indexOf("32")>=0) && (p.indexOf("86")>=0))  {
				throw new Exception() ;
			}
			// Any value not matched above, even one containing neither "64" nor "32", is reported
			// as 32.
			System.out.println("32");
			System.exit(32);
		} catch (Exception e) {
			// Fall back to the OS architecture property
			try {
				String os=System.getProperty("os.arch");
				// Checked before the 32 test, so "64" anywhere wins.
				if (os.indexOf("64")>=0)  {
					System.out.println("64");
					System.exit(64);
				} 
				if  ((os.indexOf("32")>0) || (os.indexOf("86")>0))  {
					System.out.println("32");
					System.exit(32);
				} 
				throw new Exception();
			} 
			catch (Exception x) {
				System.out.println("1");
				System.exit(1);
			}
		} 
	}
}
