package braneto.v6;

/**
 * Holds string-array resource IDs, numbered consecutively from 2131623944 to 2131623963 in name
 * order. Each constant only identifies an array. Element count and order come from the array
 * itself, so callers that index into it depend on that resource and not on this class.
 */
public final class R$array {
    public static final int v6_alphabet_table = 2131623944;
    public static final int v6_alphabet_table_with_starred = 2131623945;
    /**
     * Shares a naming pattern with v6_detailed_am_pms, but the two are separate IDs (2131623946
     * and 2131623953) and are not interchangeable.
     */
    public static final int v6_am_pms = 2131623946;
    public static final int v6_chinese_days = 2131623947;
    public static final int v6_chinese_digits = 2131623948;
    public static final int v6_chinese_leap_months = 2131623949;
    public static final int v6_chinese_months = 2131623950;
    public static final int v6_chinese_symbol_animals = 2131623951;
    public static final int v6_contact_infotype_entries = 2131623952;
    public static final int v6_detailed_am_pms = 2131623953;
    public static final int v6_earthly_branches = 2131623954;
    public static final int v6_eras = 2131623955;
    public static final int v6_heavenly_stems = 2131623956;
    /**
     * The three month constants and the three week-day constants are distinct IDs. Choosing a
     * length variant means choosing the matching constant.
     */
    public static final int v6_months = 2131623957;
    public static final int v6_months_short = 2131623958;
    public static final int v6_months_shortest = 2131623959;
    public static final int v6_solar_terms = 2131623960;
    public static final int v6_week_days = 2131623961;
    public static final int v6_week_days_short = 2131623962;
    public static final int v6_week_days_shortest = 2131623963;
}
