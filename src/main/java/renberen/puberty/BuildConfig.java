package renberen.puberty;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
