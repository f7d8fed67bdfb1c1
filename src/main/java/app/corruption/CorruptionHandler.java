/*
 * Lets a plain function act as a DataStore corruption handler: the function receives the
 * CorruptionException, and whatever it returns becomes the replacement data.
 */
package app.corruption;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CorruptionHandler implements androidx.datastore.core.CorruptionHandler {
    public final Function1 produceNewData;

    public CorruptionHandler(Function1 produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    @Override // androidx.datastore.core.CorruptionHandler
    public final Object handleCorruption(CorruptionException corruptionException, Continuation continuation) {
        // The continuation goes unused, so the function runs directly and cannot suspend.
        return this.produceNewData.invoke(corruptionException);
    }
}
