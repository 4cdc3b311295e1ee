/*
 * Holds the World Cup fixture list as a static table of strings, one per match, in the same
 * five-field '$'-separated layout as the IPL schedule: date, first team code, second team code,
 * venue and start time. Rows run in date order, and some days hold two matches, one at 9:30 AM GMT
 * and one at 12:30 PM GMT. No code here parses the rows, so callers split them and must escape the
 * '$' for String.split, where a bare $ acts as a regex anchor.
 */
package com.rennevia.livecricketscoreapp.helper;

/**
 * Group-stage rows use ten team codes: ENG, SA, WI, PAK, NZ, SL, AFG, AUS, BAN and IND.
 */
public class WorldCupSchedule {

    /**
     * The time field holds two clock times joined by '/', GMT first and then IST, with an unpadded
     * hour as in "9:30 AM", unlike the "08:00 PM" style of the IPL table, so one fixed time
     * pattern cannot parse both tables. Venue text includes commas, full stops and apostrophes.
     * The last three rows carry stage labels instead of team codes, "SEMIFINAL-" labels for the
     * semi-finals and "FINAL" repeated for the final, so lookups keyed by team code need a
     * fallback for them. The array is public, static and not final.
     */
    public static String[] schedules = new String[]{"30 MAY 2019$ENG$SA$Kennington Oval, London$9:30 AM GMT/3 PM IST",
            "31 MAY 2019$WI$PAK$Trent Bridge, Nottingham$9:30 AM GMT/3 PM IST",
            "01 JUN 2019$NZ$SL$Sophia Gardens, Cardiff$9:30 AM GMT/3 PM IST",
            "01 JUN 2019$AFG$AUS$County Ground, Bristol$12:30 PM GMT/6 PM IST",
            "02 JUN 2019$SA$BAN$Kennington Oval, London$9:30 AM GMT/3 PM IST",
            "03 JUN 2019$ENG$PAK$Trent Bridge, Nottingham$9:30 AM GMT/3 PM IST",
            "04 JUN 2019$AFG$SL$Sophia Gardens, Cardiff$9:30 AM GMT/3 PM IST",
            "05 JUN 2019$SA$IND$The Rose Bowl, Southampton$9:30 AM GMT/3 PM IST",
            "05 JUN 2019$BAN$NZ$Kennington Oval, London$12:30 PM GMT/6 PM IST",
            "06 JUN 2019$AUS$WI$Trent Bridge, Nottingham$9:30 AM GMT/3 PM IST",
            "07 JUN 2019$PAK$SL$County Ground, Bristol$9:30 AM GMT/3 PM IST",
            "08 JUN 2019$ENG$BAN$Sophia Gardens, Cardiff$9:30 AM GMT/3 PM IST",
            "08 JUN 2019$AFG$NZ$The Cooper Asso.County Ground, Taunton$12:30 PM GMT/6 PM IST",
            "09 JUN 2019$IND$AUS$Kennington Oval, London$9:30 AM GMT/3 PM IST",
            "10 JUN 2019$SA$WI$The Rose Bowl, Southampton$9:30 AM GMT/3 PM IST",
            "11 JUN 2019$BAN$SL$County Ground, Bristol$9:30 AM GMT/3 PM IST",
            "12 JUN 2019$AUS$PAK$The Cooper Asso.County Ground, Taunton$9:30 AM GMT/3 PM IST",
            "13 JUN 2019$IND$NZ$Trent Bridge, Nottingham$9:30 AM GMT/3 PM IST",
            "14 JUN 2019$ENG$WI$The Rose Bowl, Southampton$9:30 AM GMT/3 PM IST",
            "15 JUN 2019$SL$AUS$Kennington Oval, London$9:30 AM GMT/3 PM IST",
            "15 JUN 2019$SA$AFG$Sophia Gardens, Cardiff$12:30 PM GMT/6 PM IST",
            "16 JUN 2019$IND$PAK$Old Trafford, Manchester$9:30 AM GMT/3 PM IST",
            "17 JUN 2019$WI$BAN$The Cooper Asso.County Ground, Taunton$9:30 AM GMT/3 PM IST",
            "18 JUN 2019$ENG$AFG$Old Trafford, Manchester$9:30 AM GMT/3 PM IST",
            "19 JUN 2019$NZ$SA$Edgbaston, Birmingham$9:30 AM GMT/3 PM IST",
            "20 JUN 2019$AUS$BAN$Trent Bridge, Nottingham$9:30 AM GMT/3 PM IST",
            "21 JUN 2019$ENG$SL$Headingley, Leeds$9:30 AM GMT/3 PM IST",
            "22 JUN 2019$IND$AFG$The Rose Bowl, Southampton$9:30 AM GMT/3 PM IST",
            "22 JUN 2019$WI$NZ$Old Trafford, Manchester$12:30 PM GMT/6 PM IST",
            "23 JUN 2019$PAK$SA$Lord's, London$9:30 AM GMT/3 PM IST",
            "24 JUN 2019$BAN$AFG$The Rose Bowl, Southampton$9:30 AM GMT/3 PM IST",
            "25 JUN 2019$ENG$AUS$Lord's, London$9:30 AM GMT/3 PM IST",
            "26 JUN 2019$NZ$PAK$Edgbaston, Birmingham$9:30 AM GMT/3 PM IST",
            "27 JUN 2019$WI$IND$Old Trafford, Manchester$9:30 AM GMT/3 PM IST",
            "28 JUN 2019$SL$SA$Riverside Gr., Chester-le-Street$9:30 AM GMT/3 PM IST",
            "29 JUN 2019$PAK$AFG$Headingley, Leeds$9:30 AM GMT/3 PM IST",
            "29 JUN 2019$NZ$AUS$Lord's, London$12:30 PM GMT/6 PM IST",
            "30 JUN 2019$ENG$IND$Edgbaston, Birmingham$9:30 AM GMT/3 PM IST",
            "01 JUL 2019$SL$WI$Riverside Gr., Chester-le-Street$9:30 AM GMT/3 PM IST",
            "02 JUL 2019$BAN$IND$Edgbaston, Birmingham$9:30 AM GMT/3 PM IST",
            "03 JUL 2019$ENG$NZ$Riverside Gr., Chester-le-Street$9:30 AM GMT/3 PM IST",
            "04 JUL 2019$AFG$WI$Headingley, Leeds$9:30 AM GMT/3 PM IST",
            "05 JUL 2019$PAK$BAN$Lord's, London$9:30 AM GMT/3 PM IST",
            "06 JUL 2019$SL$IND$Headingley, Leeds$9:30 AM GMT/3 PM IST",
            "06 JUL 2019$AUS$SA$Old Trafford, Manchester$12:30 PM GMT/6 PM IST",
            "09 JUL 2019$SEMIFINAL-1(1)$SEMIFINAL-1(4)$Old Trafford, Manchester$9:30 AM GMT/3 PM IST",
            "11 JUL 2019$SEMIFINAL-2(2)$SEMIFINAL-2(3)$Edgbaston, Birmingham$9:30 AM GMT/3 PM IST",
            "14 JUL 2019$FINAL$FINAL$Lord's, London$9:30 AM GMT/3 PM IST"};

}
