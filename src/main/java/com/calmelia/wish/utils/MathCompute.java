package com.calmelia.wish.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on money amounts held as text, so no binary floating point rounding
 * creeps into amounts. A null or empty operand counts as zero, and so does one still being typed
 * that is no number yet, such as a lone ".".
 */
public final class MathCompute {

    private MathCompute() {
    }

    private static BigDecimal decimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * a + b, unrounded.
     */
    public static String add(String a, String b) {
        return decimal(a).add(decimal(b)).toPlainString();
    }

    /**
     * The product of all values, unrounded.
     */
    public static String mul(String... values) {
        BigDecimal product = BigDecimal.ONE;
        for (String value : values) {
            product = product.multiply(decimal(value));
        }
        return product.toPlainString();
    }

    /**
     * a × b rounded half up to two decimals: ("100.00", 0.3333) gives "33.33", e.g. a completed
     * share as a percentage. A null b counts as zero.
     */
    public static String mulRoundHalfUp_scale2(String a, BigDecimal b) {
        BigDecimal factor = b == null ? BigDecimal.ZERO : b;
        return decimal(a).multiply(factor).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * dividend ÷ divisor rounded half up to two decimals: ("1000", "3") gives "333.33". An empty
     * or zero divisor (a form not filled in yet) gives "0.00".
     */
    public static String divideRoundHalfUp_scale2(String dividend, String divisor) {
        BigDecimal d = decimal(divisor);
        if (d.signum() == 0) {
            return BigDecimal.ZERO.setScale(2).toPlainString();
        }
        return decimal(dividend).divide(d, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The value rounded half up to two decimals: "12.345" gives "12.35".
     */
    public static String roundHalfUp_scale2(String value) {
        return decimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
