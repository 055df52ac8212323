package the.gingerbird.android.cdslinuxfaqs;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
