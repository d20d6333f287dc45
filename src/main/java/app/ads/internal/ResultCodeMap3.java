/*
 * Builds a static lookup table indexed by the ordinal of ScreenClassEnum.MethodToInvoke values.
 * Seven ordinals get labels 1 to 7, and every other slot stays 0.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

// Maps ArrayProvider ordinals to switch case labels.
public final class ResultCodeMap3 {
    public static final int[] resultCodes;
    
    public ResultCodeMap3() {
        super();
    }

    static {
        // Sized from the enum's value count. For example, ordinal 2 reads label 3 and ordinal 0
        // reads label 6.
        resultCodes = new int[ScreenClassEnum.MethodToInvoke.values().length];
        
        // Each entry sits in its own try block, so a NoSuchFieldError skips only that entry and
        // leaves its slot at 0.
        try {
            ResultCodeMap3.resultCodes[3] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        
        try {
            ResultCodeMap3.resultCodes[4] = 2;
        }
        catch(NoSuchFieldError ignored2) {
        }
        
        try {
            ResultCodeMap3.resultCodes[2] = 3;
        }
        catch(NoSuchFieldError ignored3) {
        }
        
        try {
            ResultCodeMap3.resultCodes[5] = 4;
        }
        catch(NoSuchFieldError ignored4) {
        }
        
        try {
            ResultCodeMap3.resultCodes[6] = 5;
        }
        catch(NoSuchFieldError ignored5) {
        }
        
        try {
            ResultCodeMap3.resultCodes[0] = 6;
        }
        catch(NoSuchFieldError ignored6) {
        }
        
        try {
            ResultCodeMap3.resultCodes[1] = 7;
        }
        catch(NoSuchFieldError ignored7) {
        }
    }
}
