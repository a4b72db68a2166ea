package com.tormenia.puzzle.slide.cartoon;

import android.net.Uri;

public class CartoonContract {

    private static final String AUTHORITY = "com.tormenia.puzzle.slide.cartoon";
    /**
     * Query key added only to the NO_NOTIFY_URI forms; the plain CONTENT_URI of each table carries
     * no query at all.
     */
    private static final String NOTIFY_PARAMETER = "notify";

    public static class GamesTable {

        private static final String _TABLE = "/games";

        public static final Uri CONTENT_URI = Uri.parse("content://"
                + AUTHORITY + _TABLE);

        public static final Uri NO_NOTIFY_URI = Uri.parse("content://"
                + AUTHORITY + _TABLE + "?" + NOTIFY_PARAMETER + "=false");
    }

    public static class BestsTable extends BaseTable{

        private static final String _TABLE = "/bests";

        public static final Uri CONTENT_URI = Uri.parse("content://"
                + AUTHORITY + _TABLE);

        public static final Uri NO_NOTIFY_URI = Uri.parse("content://"
                + AUTHORITY + _TABLE + "?" + NOTIFY_PARAMETER + "=false");
    }

    public static class RanksTable extends BaseTable{

        private static final String _TABLE = "/ranks";

        public static final Uri CONTENT_URI = Uri.parse("content://"
                + AUTHORITY + _TABLE);

        public static final Uri NO_NOTIFY_URI = Uri.parse("content://"
                + AUTHORITY + _TABLE + "?" + NOTIFY_PARAMETER + "=false");
    }

    public static class RecentsTable extends BaseTable{

        private static final String _TABLE = "/recents";

        public static final Uri CONTENT_URI = Uri.parse("content://"
                + AUTHORITY + _TABLE);

        public static final Uri NO_NOTIFY_URI = Uri.parse("content://"
                + AUTHORITY + _TABLE + "?" + NOTIFY_PARAMETER + "=false");
    }

    /**
     * Empty, so the three tables that extend it gain no members from it; GamesTable does not
     * extend it at all.
     */
    public static class BaseTable {

    }

}
