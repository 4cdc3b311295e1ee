/*
 * Holds the IPL fixture list as a fixed table of strings, one per match, with no parsing or lookup
 * code of its own, so callers read the public array and split each row themselves. Each row packs
 * five '$'-separated fields: the date as two-digit day, three-letter upper-case month and year,
 * then the first team code, the second team code, the venue, and a start time with AM/PM. Rows run
 * in date order, and some dates hold two matches, an afternoon one at 04:00 PM and an evening one
 * at 08:00 PM.
 */
package com.rennevia.livecricketscoreapp.helper;

/**
 * League rows use eight team codes: CSK, SRH, KXIP, DD, KKR, RCB, RR and MI. KXIP and DD do not
 * equal the upper-cased name of any squad array in IPLTeams, so mapping a code to a squad cannot
 * be done by changing case alone.
 */
public class IPLSchedule {
    /**
     * The field is public, static and not final, so any code can replace it or overwrite single
     * rows, and every reader sees the change. Split rows on an escaped delimiter such as "\\$",
     * because String.split takes a regular expression in which a bare $ matches end of input. A
     * comma cannot serve as the delimiter, since the venue field itself contains one. The last
     * four rows are playoff stages that repeat a label such as "Qualifier-1" in both team slots,
     * so lookups keyed by team code must handle them separately.
     */
    public static String[] schedules = new String[] {"29 MAR 2019$CSK$SRH$Dubai International Stadium, Dubai$08:00 PM",
            "30 MAR 2019$KXIP$DD$Sheikh Zayed Cricket Stadium, Abu Dhabi$04:00 PM",
            "30 MAR 2019$KKR$RCB$Dubai International Stadium, Dubai$08:00 PM",
            "31 MAR 2019$SRH$RR$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "01 APR 2019$CSK$KKR$Dubai International Stadium, Dubai$08:00 PM",
            "02 APR 2019$RR$DD$Dubai International Stadium, Dubai$08:00 PM",
            "03 APR 2019$SRH$MI$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "04 APR 2019$RCB$KXIP$Dubai International Stadium, Dubai$08:00 PM",
            "05 APR 2019$MI$DD$Sheikh Zayed Cricket Stadium, Abu Dhabi$04:00 PM",
            "05 APR 2019$KKR$SRH$Dubai International Stadium, Dubai$08:00 PM",
            "06 APR 2019$RCB$RR$Dubai International Stadium, Dubai$08:00 PM",
            "07 APR 2019$KXIP$CSK$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "08 APR 2019$KKR$DD$Dubai International Stadium, Dubai$08:00 PM",
            "09 APR 2019$MI$RCB$Dubai International Stadium, Dubai$08:00 PM",
            "10 APR 2019$RR$KKR$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "11 APR 2019$KXIP$SRH$Dubai International Stadium, Dubai$08:00 PM",
            "12 APR 2019$CSK$RR$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "13 APR 2019$KKR$KXIP$Dubai International Stadium, Dubai$04:00 PM",
            "13 APR 2019$RCB$DD$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "14 APR 2019$SRH$CSK$Dubai International Stadium, Dubai$04:00 PM",
            "14 APR 2019$RR$MI$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "15 APR 2019$DD$KXIP$Dubai International Stadium, Dubai$08:00 PM",
            "16 APR 2019$MI$SRH$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "17 APR 2019$RCB$CSK$Dubai International Stadium, Dubai$08:00 PM",
            "18 APR 2019$SRH$KXIP$Dubai International Stadium, Dubai$08:00 PM",
            "19 APR 2019$DD$KKR$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "20 APR 2019$CSK$MI$Dubai International Stadium, Dubai$04:00 PM",
            "20 APR 2019$RR$SRH$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "21 APR 2019$RCB$KKR$Dubai International Stadium, Dubai$04:00 PM",
            "21 APR 2019$CSK$DD$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "22 APR 2019$RCB$MI$Dubai International Stadium, Dubai$08:00 PM",
            "23 APR 2019$DD$RR$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "24 APR 2019$KKR$CSK$Dubai International Stadium, Dubai$08:00 PM",
            "25 APR 2019$KXIP$MI$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "26 APR 2019$CSK$RCB$Dubai International Stadium, Dubai$08:00 PM",
            "27 APR 2019$SRH$DD$Sheikh Zayed Cricket Stadium, Abu Dhabi$04:00 PM",
            "27 APR 2019$MI$KKR$Dubai International Stadium, Dubai$08:00 PM",
            "28 APR 2019$KXIP$RR$Sheikh Zayed Cricket Stadium, Abu Dhabi$04:00 PM",
            "28 APR 2019$SRH$RCB$Dubai International Stadium, Dubai$08:00 PM",
            "29 APR 2019$RR$KXIP$Dubai International Stadium, Dubai$08:00 PM",
            "30 APR 2019$KKR$MI$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "01 MAY 2019$DD$SRH$Dubai International Stadium, Dubai$08:00 PM",
            "02 MAY 2019$RR$CSK$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "03 MAY 2019$KXIP$KKR$Dubai International Stadium, Dubai$08:00 PM",
            "04 MAY 2019$DD$RR$Sheikh Zayed Cricket Stadium, Abu Dhabi$04:00 PM",
            "04 MAY 2019$KXIP$RCB$Dubai International Stadium, Dubai$08:00 PM",
            "05 MAY 2019$MI$RR$Sheikh Zayed Cricket Stadium, Abu Dhabi$04:00 PM",
            "05 MAY 2019$KKR$SRH$Dubai International Stadium, Dubai$08:00 PM",
            "06 MAY 2019$CSK$MI$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "07 MAY 2019$KKR$RR$Dubai International Stadium, Dubai$08:00 PM",
            "08 MAY 2019$MI$KXIP$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "09 MAY 2019$RCB$RR$Dubai International Stadium, Dubai$08:00 PM",
            "10 MAY 2019$DD$CSK$Dubai International Stadium, Dubai$08:00 PM",
            "11 MAY 2019$RCB$SRH$Sheikh Zayed Cricket Stadium, Abu Dhabi$04:00 PM",
            "11 MAY 2019$MI$KKR$Dubai International Stadium, Dubai$08:00 PM",
            "12 MAY 2019$RR$RCB$Sheikh Zayed Cricket Stadium, Abu Dhabi$04:00 PM",
            "12 MAY 2019$DD$CSK$Dubai International Stadium, Dubai$08:00 PM",
            "13 MAY 2019$MI$KXIP$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "14 MAY 2019$Qualifier-1$Qualifier-1$Dubai International Stadium, Dubai$08:00 PM",
            "15 MAY 2019$Eliminator$Eliminator$Sheikh Zayed Cricket Stadium, Abu Dhabi$08:00 PM",
            "17 MAY 2019$Qualifier-2$Qualifier-2$Dubai International Stadium, Dubai$08:00 PM",
            "19 MAY 2019$FINAL$FINAL$Dubai International Stadium, Dubai$08:00 PM"

    };

}
