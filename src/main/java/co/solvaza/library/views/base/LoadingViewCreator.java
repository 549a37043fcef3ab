/*
 * Shared creator that returns a new LoadingView on each call; the base fragments store it as the
 * creator of their LoadingView child entry.
 */
package co.solvaza.library.views.base;

import co.solvaza.library.views.customs.LoadingView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingViewCreator extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return new LoadingView();
    }

    LoadingViewCreator() {
        super(0);
    }

    public static final LoadingViewCreator INSTANCE = new LoadingViewCreator();
}
