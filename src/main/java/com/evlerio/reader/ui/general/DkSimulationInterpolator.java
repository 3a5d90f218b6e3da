/*
 * Maps animation time to progress along a fixed cubic Bézier curve from (0,0) to (1,1), with
 * control points (0.175, 0.5) and (0.35, 1.0). A static block samples the curve once into
 * 301-entry tables shared by all instances. getInterpolation then linearly interpolates between
 * neighbouring samples. ACCELERATE reflects both the input and the output about 1.
 */
package com.evlerio.reader.ui.general;

import android.view.animation.Interpolator;

public class DkSimulationInterpolator implements Interpolator {

    public enum Mode {
        ACCELERATE, DECELERATE
    }

    private final static float[] positionTable;
    private final static float[] speedTable;
    private final Mode mode;

    static {
        final int sampleCount = 300;

        positionTable = new float[sampleCount + 1];
        speedTable = new float[sampleCount + 1];

        final float bx1 = 0.175f;
        final float bx2 = 0.35000002f;
        final float by1 = 0.5f;
        final float by2 = 1.0f;

        // 第一部分等值线求值
        // 二分下界在各采样点之间沿用
        float a1 = 0;
        for (int i = 0; i < sampleCount; ++i) {
            final float t1 = i / (float) sampleCount;

            float a2 = 1;
            float b1;
            float tmp1;

            // 求解 b1
            while (true) {
                // This bisects on the x polynomial 3b(1−b)((1−b)·0.175 + 0.35b) + b³ until it lies
                // within 0.00001 of t1. Reusing the earlier root as a lower bound holds because x
                // rises with b.
                b1 = (a2 - a1) / 2 + a1;
                tmp1 = 3.0f * b1 * (1 - b1);
                float tmp2 = ((1 - b1) * bx1 + bx2 * b1) * tmp1 + b1 * b1 * b1;
                if (Math.abs(tmp2 - t1) < 0.00001) {
                    break;
                }
                if (tmp2 > t1) {
                    a2 = b1;
                } else {
                    a1 = b1;
                }
            }

            // 计算等值位置
            positionTable[i] = b1 * (b1 * b1) + tmp1 * ((1 - b1) * by1 + by2 * b1);
        }

        // 第二部分等值线求值
        // 二分下界在各采样点之间沿用
        float c1 = 0;
        for (int i = 0; i < sampleCount; ++i) {
            final float t1 = i / (float) sampleCount;

            float a2 = 1;
            float b1;
            float tmp1;

            // 求解 b1
            while (true) {
                // The roles are swapped here: b is found where the y polynomial equals t1, and the
                // x value at that point is stored, giving the inverse curve.
                b1 = (a2 - c1) / 2 + c1;
                tmp1 = 3.0f * b1 * (1 - b1);
                float tmp2 = ((1 - b1) * by1 + by2 * b1) * tmp1 + b1 * b1 * b1;
                if (Math.abs(tmp2 - t1) < 0.00001) {
                    break;
                }
                if (tmp2 > t1) {
                    a2 = b1;
                } else {
                    c1 = b1;
                }
            }
            // 计算等值速度
            speedTable[i] = b1 * (b1 * b1) + ((1 - b1) * bx1 + bx2 * b1) * tmp1;
        }

        // The loops stop at index 299, so the t = 1 endpoints are set here.
        speedTable[speedTable.length - 1] = 1.0f;
        positionTable[positionTable.length - 1] = 1.0f;
    }

    public DkSimulationInterpolator(Mode mode) {
        this.mode = mode;
    }

    @Override
    public float getInterpolation(float input) {
        // Input outside [0, 1] is clamped; for example, 1.3 becomes 1. mode must not be null,
        // because a switch on null throws NullPointerException.
        input = Math.max(0.f, Math.min(input, 1f));

        switch (mode) {
            case ACCELERATE:
                input = 1.0f - input;
                break;
            default:
                break;
        }

        float output = 0;

        // For input 0.505, x = 151, t1 ≈ 0.5033 and t2 ≈ 0.5067, so the output falls halfway
        // between positionTable[151] and positionTable[152]. Input 1 gives x = 300, which the else
        // branch handles.
        final int x = (int) (input * (float) (positionTable.length - 1));
        if (x < positionTable.length - 1) {
            final float t1 = x / (float) (positionTable.length - 1);
            final float t2 = (x + 1) / (float) (positionTable.length - 1);
            final float p1 = positionTable[x];
            final float p2 = positionTable[x + 1];

            output = p1 + (input - t1) * ((p2 - p1) / (t2 - t1));
        } else {
            output = 1.0f;
        }

        switch (mode) {
            case ACCELERATE:
                output = 1.0f - output;
                break;
            default:
                break;
        }

        return output;
    }
}
