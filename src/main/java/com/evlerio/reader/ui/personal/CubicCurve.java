/*
 * Stores the four coefficients of a cubic polynomial c0 + c1·x + c2·x² + c3·x³ and evaluates it at
 * a given x.
 */
package com.evlerio.reader.ui.personal;

class CubicCurve {
    private final float constantTerm;
    private final float cubicTerm;
    final ReadingStatisticsChartView chartView;
    private final float linearTerm;
    private final float quadraticTerm;

    public CubicCurve(ReadingStatisticsChartView chartView, float constantTerm, float linearTerm, float quadraticTerm, float cubicTerm) {
        this.chartView = chartView;
        this.constantTerm = constantTerm;
        this.linearTerm = linearTerm;
        this.quadraticTerm = quadraticTerm;
        this.cubicTerm = cubicTerm;
    }

    // Horner's scheme for the cubic polynomial
    public float evaluate(float x) {
        // Example with c0=1, c1=2, c2=0, c3=1 at x=2: ((1·2+0)·2+2)·2+1 = 13, which equals
        // 1+4+0+8.
        return (((((this.cubicTerm * x) + this.quadraticTerm) * x) + this.linearTerm) * x) + this.constantTerm;
    }
}
