package app.corruption;

import androidx.datastore.core.CorruptionException;

import app.functions.UnaryFunction;

import app.recovery.CorruptionRecovery;

/**
 * Supplies replacement data when a stored file cannot be read; whatever produceNewData returns for
 * the exception becomes the recovered value.
 */
public final class CorruptionHandler implements CorruptionRecovery {
    public final UnaryFunction produceNewData;

    public CorruptionHandler(UnaryFunction produceNewData) {
        app.checks.NullChecks.checkParameter(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    @Override // CorruptionRecovery
    public final Object handleCorruption(CorruptionException corruptionException) {
        return this.produceNewData.invoke(corruptionException);
    }
}
