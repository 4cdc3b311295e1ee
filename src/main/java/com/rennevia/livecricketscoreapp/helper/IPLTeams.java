/*
 * Stores squad lists for eight teams as public static arrays of player display names, with no
 * methods, so callers pick an array by field and read or show its entries. The arrays differ in
 * length, so code must use each array's own length rather than a fixed squad size. Names are kept
 * as display text exactly as written, so matching them against names from another source needs
 * care with spelling and punctuation.
 */
package com.rennevia.livecricketscoreapp.helper;

/**
 * Every field is public, static and not final, so the arrays are shared by all callers, and any
 * caller can replace an array or change an entry in place for everyone.
 */
public class IPLTeams {

    public static String[] csk = new String[]{"Mahendra Singh Dhoni", "Suresh Raina", "DJ Bravo",
            "Ravindra Jadeja", "Ambati Raidu", "Shane Watson", "FAF Du Plessis", "Deepak Chahar",
            "Murali Vijay", "Sam Billings", "David Willey", "K.M. Asif", "Shardul Thakur",
            "Kedar Jadhav", "Lungi Ngidi", "Dhruv Shorey", "Harbhajan Singh", "Imran Tahir",
            "Mitchell Santner", "Karn Sharma", "Narayan Jagdeesan", "Monu Kumar", "Chaitanya Bishnoi",
            "Mohit Sharma"};

    public static String[] mi = new String[]{"Rohit Sharma", "Yuvraj Singh", "Lasith Malinga",
            "Hardik Pandya", "Krunal Pandya", "Kieron Pollard", "Jaspreet Bumrah", "Ishan Kishan",
            "Mayank Markande", "Mitchell McLanegan", "Surya Kumar Yadav", "Aditya Tare",
            "Siddesh Lad", "Evin Lewis", "Ben Cutting", "Rahul Chahar", "Pat Cummins", "Adam Milne",
            "Saurav Tiwari", "Jason Behrendorff", "Anukul Roy", "Tajinder Singh", "M.D.Nidheesh",
            "Sharad Lumba", "Mohsin Khan"};

    public static String[] kkr = new String[]{"Dinesh Kartik", "Robin Uthappa", "Cris Lynn", "Sunil Narayan",
            "Kuldeep Yadav", "Andre Russel", "Tom Curren", "Shubham Gill", "Nitish Rana", "Piyush Chawla",
            "Javon Searles", "Prasidhh Krishna", "Rinku Singh", "Cameron Delport", "Kamlesh Nagarkoti",
            "Shivam Mavi", "Apoorv Wankhede", "Ishan Jaggi"};

    public static String[] rr = new String[]{"Ajinkya Rahane", "Steve Smith", "Sanju Samson", "Stuart Binny",
            "Dhaval Kulkarni", "Varun Sharma", "Jos Buttler", "Jofra Archer", "Krishnappa Gowtham", "Mithun S",
            "Ben Stokes", "Mahipal Lomror", "Shreyas Gopal", "Ish Sodhi", "Prashant Chopra", "Rahul Tripathi",
            "Jaydev Unadkat", "Aryaman Vikram Birla"};

    public static String[] ki = new String[]{"Mandeep Singh", "Sam Curren", "Cris Gayle", "Ravichandran Ashwin",
            "K.L. Rahul", "Nicolas Pooran", "Mujeeb Ur Rahman", "Mohammed Shami", "Varun Chakrrobarty", "Sarfaraz Khan",
            "Andrew Tye", "Karun Nair", "Ankit Rajpoot", "David Miller", "Mayank Agarwal", "Moises Henriques"};

    public static String[] rcb = new String[]{"Virat Kohli", "A.B. D\u2019Villers", "Yezuvendra Chahal", "Parthiv Patel",
            "Mohammed Siraj", "Shimron Hetmyer", "Devdatt Padikal", "Moeen Ali", "Marcos Stoinis", "Umesh Yadav",
            "Tim Southee", "Colin D\u2019Grandhome", "Washington Sunder", "Henric Klaseen", "Nathan Coulter Nile", "Shivam Dubey",
            "Navdeep Saini", "Gurkeerat Singh", "Kulwant Khejroliya", "Pawan Negi"};

    public static String[] srh = new String[]{"David Warner", "Shikhar Dhawan", "Kane Williamson",
            "Rashid Khan", "Md. Nabi", "Bhuvneshwar Kumar", "Deepak Hudda", "Alex Hales", "Siddharth Kaul", "Shakib Al Hassan",
            "Bipul Sharma", "Manish Pandey", "Rickey Bhul", "Yusuf Pathan", "Billi Stanlake", "Srivats Goswami", "Sandeep Sharma",
            "Karlos Brathwaite", "Basil Thampi", "Wriddhiman Saha", "Khaleel Ahemad", "T. Natrajan", "Sachin Baby", "Mehndi Hasan",
            "Chris Jordan", "Tanmay Agarwal"};

    /**
     * "Gurkeerat Singh" appears both here and in rcb, so a search across all arrays for a player's
     * team can find more than one match and must decide which one to return.
     */
    public static String[] dc = new String[]{"Shreyas Iyer", "Rishabh Pant", "Amit Mishra", "Mohammed Sami", "Chris Morris",
            "Shahbaz Nadeem", "Naman Ojha", "Sandeep Lamichhane", "Jayant Yadav", "Prithvi Shaw", "Abhishek Sharma",
            "Trent Bault", "Harshal Patel", "Manjot Kalra", "Colin Munro", "Avesh Khan", "Junior Dala", "Liam Plunkett",
            "Rahul Tewatiya", "Kagiso Rabada", "Sayan Ghosh", "Gurkeerat Singh"};
}
