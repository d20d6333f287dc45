/*
 * Runnable that logs how long a signal producer took, measured from the given start time to the
 * moment run executes.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import ads.signals.SignalsModule;

public final class ProducerRunTimeLogger implements Runnable {

    public final AsyncSupplier producer;
    public final long startTimeMillis;

    public ProducerRunTimeLogger(AsyncSupplier producer, long startTimeMillis) {
        this.producer = producer;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        // String.valueOf turns a null canonical name, as anonymous classes have, into the text
        // null.
        String producerName = producer.getClass().getCanonicalName();
        // The start must come from the same elapsedRealtime clock; for example, a start of 1000
        // and a reading of 1250 logs 250.
        long timeMillis = SignalsModule.instance.networkState.elapsedRealtime() - startTimeMillis;
        Preconditions.logInfo(
                new StringBuilder(String.valueOf(producerName).length() + 40)
                        .append("Signal runtime : ").append(producerName).append(" = ").append(timeMillis).toString());
    }
}
