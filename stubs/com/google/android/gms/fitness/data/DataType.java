/* Plain stand-in for Google Fit's DataType (play-services-fitness, not served by Maven Central): a data type by its name. */
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }
}
