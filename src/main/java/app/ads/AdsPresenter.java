package app.ads;

/**
 * Created by Koin as a factory; no caller uses a member of it.
 */
public final class AdsPresenter {
}
