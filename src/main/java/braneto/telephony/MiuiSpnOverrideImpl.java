/*
 * Maps an operator numeric string to its equivalent through two parallel arrays; values not listed
 * come back unchanged.
 */
package braneto.telephony;

@SuppressWarnings("UnusedDeclaration")
class MiuiSpnOverrideImpl {
    private final String[] mNumericValues = {"46000", "46001", "46002", "46003", "46005", "46006", "46007", "46009",
            "46601", "46605", "46689", "46692", "46697",};
    /**
     * Entry i is the equivalent of mNumericValues[i], so both arrays must keep equal length and
     * order; e.g. 46002 maps to 46000.
     */
    private final String[] mNumericEquivalencies = {"46000", "46001", "46000", "46003", "46003", "46001", "46000",
            "46001", "46601", "46605", "46689", "46692", "46697",};

    @SuppressWarnings("UnusedDeclaration")
    String getEquivalentOperatorNumeric(String numeric) {
        int i = getIndex(numeric);

        return i >= 0 ? mNumericEquivalencies[i] : numeric;
    }

    /**
     * Linear scan for the first exact match; a null or unlisted input yields -1.
     */
    private int getIndex(String numeric) {
        for (int i = 0; i < mNumericValues.length; i++) {
            if (mNumericValues[i].equals(numeric)) {
                return i;
            }
        }

        return -1;
    }
}
