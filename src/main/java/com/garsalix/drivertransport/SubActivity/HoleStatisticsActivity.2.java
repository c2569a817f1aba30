package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.http.Login;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Screen for loophole warning statistics. Apart from userMark, every filter and sort choice used
 * by the requests here is read from shared preferences, not from fields of this class.
 */
public class HoleStatisticsActivity extends TwoBaseAty {

    /**
     * Gate for initHoleData. Only the value 1 lets any request go out, and a new instance starts
     * at 0.
     */
    private long userMark;

    /*
     * Requests the loophole warnings from seven days ago up to yesterday, then the
     * warning statistics, with the sort options stored in the "tagwarn" preferences.
     */
    private void initHoleData() {
        // For any other userMark value the method reads no preferences and sends nothing.
        if (userMark == 1) {
            // Both ends of the window count back from this one clock reading, so the start is
            // always exactly six days before the end. 86400000 * 7 is int arithmetic giving
            // 604800000, inside int range. Counting back more than 24 days this way would overflow
            // the int before it is subtracted from the long.
            long now = new Date().getTime();
            //开始时间
            Date date1 = new Date(now - 86400000 * 7);
            GregorianCalendar calendar1 = new GregorianCalendar();
            calendar1.setTime(date1);
            // The day is cut to yyyy-MM-dd in the device's default time zone, so the time of day
            // is dropped. The window counts back in fixed 24-hour spans of milliseconds, not
            // calendar days.
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            String st1 = formatter1.format(calendar1.getTime());

            //结束时间
            Date date2 = new Date(now - 86400000);
            // The end is yesterday, so today's warnings fall outside the window. Run on the 10th,
            // st1 is the 3rd and st2 the 9th.
            GregorianCalendar calendar2 = new GregorianCalendar();
            calendar2.setTime(date2);
            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
            String st2 = formatter2.format(calendar2.getTime());

            // Mode 0 is MODE_PRIVATE. A missing adId or orgId is sent as an empty string, never
            // null.
            SharedPreferences preferencesCaradid = getSharedPreferences("subadid", 0);
            String adId = preferencesCaradid.getString("adId", "");

            // A missing ftId reads as 0, which the check below treats as no ftId.
            SharedPreferences preferencesCarftId = getSharedPreferences("subftId", 0);
            long ftId = preferencesCarftId.getLong("ftId", 0);
            SharedPreferences preferencesSuborgId = getSharedPreferences("suborgId", 0);
            String orgId = preferencesSuborgId.getString("orgId", "");

            // The value 0 is never sent. Both requests get an empty string in the ftId position
            // instead, and any other value is sent as its decimal text. The two branches below
            // differ only in that argument.
            if (ftId == 0) {
                // The list request always goes out before the statistics request. Each passes this
                // activity and its own trailing number, 3 here and 4 on every statistics call.
                new Login().getLoopholeWarning(st1, st2, adId, "", orgId, this, 3);

                // The mapping is the same in both ftId branches. tag 1, 2 or 3 is passed on
                // unchanged as the fourth argument, and any other value, including a missing key
                // read as 0, becomes 1. tag1 equal to 2 gives 1 as the fifth argument, and every
                // other value gives 2. tag2 equal to 2 gives "asc", and every other value gives
                // "desc". The trailing 0, 1 and 10 never change.
                SharedPreferences tagwarn = getSharedPreferences("tagwarn", 0);
                long tag = tagwarn.getLong("tag", 0);
                if (tag == 1) {
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        // tag1 values other than 1 and 2 end up here and send the same arguments
                        // as tag1 == 1.
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else if (tag == 2) {
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else if (tag == 3) {

                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            // With tag 3, tag1 2 and tag2 2 this sends 3, 1, "asc". With no
                            // tagwarn entries at all, the last branch sends 1, 2, "desc".
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else {

                    // tag values other than 1, 2 and 3, including an absent key, send the same
                    // arguments as tag == 1.
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                }
            } else {
                // These are the same requests as in the ftId == 0 branch, with ftId sent as
                // decimal text; for example, ftId 12 is sent as "12".
                new Login().getLoopholeWarning(st1, st2, adId, ftId + "", orgId, this, 3);

                // The tag, tag1 and tag2 mapping is identical to the one in the branch above.
                SharedPreferences tagwarn = getSharedPreferences("tagwarn", 0);
                long tag = tagwarn.getLong("tag", 0);
                if (tag == 1) {
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }


                } else if (tag == 2) {
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else if (tag == 3) {

                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else {

                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }


                }
            }


        }

    }


}
