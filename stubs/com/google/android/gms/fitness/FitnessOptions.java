/* Plain stand-in for Google Fit's FitnessOptions (play-services-fitness, not served by Maven Central): the data types and accesses asked for. */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;

    private final Map<DataType, Integer> accesses;

    private FitnessOptions(Map<DataType, Integer> accesses) {
        this.accesses = accesses;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<DataType, Integer> accesses = new LinkedHashMap<>();

        public Builder addDataType(DataType dataType, int access) {
            accesses.put(dataType, access);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashMap<>(accesses));
        }
    }
}
