/*
 * Holds one day of usage data as lists of Yunxing, Youhao and Daisu records, plus lists of summed
 * values read from the JSON keys idletime and consumfule. The ratio and average methods read only
 * element 0 of the lists they use, so those lists must be set and non-empty or the call throws.
 * The list fields have no initial value and stay null until a setter or the JSON mapper fills
 * them. Divisions are done in double, so a zero denominator gives Infinity or NaN rather than an
 * exception.
 */
package com.belsalin.lshm.modules.dataserver.model;

import com.google.gson.annotations.SerializedName;
import com.belsalin.lshm.utils.other.StringUtils;

import java.util.ArrayList;

public class FuWuUseDayParentData {

    private ArrayList<Yunxing> yunxing;

    public ArrayList<Yunxing> getYunxing() {
        return yunxing;
    }

    public ArrayList<Youhao> getYouhao() {
        return youhao;
    }

    public void setYunxing(ArrayList<Yunxing> yunxing) {
        this.yunxing = yunxing;
    }

    public void setYouhao(ArrayList<Youhao> youhao) {
        this.youhao = youhao;
    }

    private ArrayList<Youhao> youhao;
    private ArrayList<Daisu> daisu;

    public ArrayList<Daisu> getDaisu() {
        return daisu;
    }

    public void setDaisu(ArrayList<Daisu> daisu) {
        this.daisu = daisu;
    }


    public static class Yunxing {

        private String lastReportedlocaltime;
        private double datesmu;
        private double smu;
        private String address;
        private String serialnumber;
        /**
         * Unlike the other string getters, this returns the raw field without passing it through
         * StringUtils.dataFilter.
         */
        public String getLastReportedlocaltime() {
            return lastReportedlocaltime;
        }
        public String getSerialnumber() {
            return StringUtils. dataFilter(serialnumber);
        }

        public double getDatesmu() {
            return datesmu;
        }
        /**
         * String form of datesmu, produced by the double overload of StringUtils.dataFilter;
         * getDatesmu keeps the numeric value for the ratio methods.
         */
        public String getDatesmuS() {
            return StringUtils. dataFilter(datesmu);
        }

        public double getSmu() {
            return smu;
        }
        public String getSmuS() {
            return StringUtils. dataFilter(smu);
        }

        public String getAddress() {
            return StringUtils. dataFilter(address);
        }
    }

    public static class Youhao {

        private double datefule;
        private double avg_datefule;

        public double getAvg_datefule() {
            return avg_datefule;
        }

        public double getDatefule() {
            return datefule;
        }
    }

    public static class Daisu {

        private double dateidletime;
        private double dateidlefule;
        private String serialnumber;

        public String getSerialnumber() {
            return StringUtils.dataFilter(serialnumber);
        }


        public double getDateidlefule() {
            return dateidlefule;
        }

        /**
         * Rounds with precision argument 2 before returning, so every ratio below that uses this
         * getter works on the rounded value.
         */
        public double getDateidletime() {
            return StringUtils.roundDouble(dateidletime,2);
        }


    }
    /**
     * Divides datesmu by the sum of datesmu and dateidletime, so for non-negative inputs the
     * result lies between 0 and 1; for example, 6 and 2 give 6/8 = 0.75 before rounding with
     * precision argument 3.
     */
    public float getGongDaiBi() {
        double gong= yunxing.get(0).getDatesmu();
        double dai = daisu.get(0).getDateidletime();
        double result=StringUtils.roundDouble(gong/(gong+dai),3);



        return (float)result;
    }

    /**
     * Unlike getGongDaiBi, this divides by datesmu alone rather than by the total: 2 against 6
     * gives about 0.333 before rounding, and a datesmu of 0 gives Infinity or NaN.
     */
    public float getDaiGongBi() {
        double gong= yunxing.get(0).getDatesmu();
        double dai = daisu.get(0).getDateidletime();

        double result=StringUtils.roundDouble(dai/gong,3);
        return (float)result;
    }

    /**
     * The share of datefule left after subtracting dateidlefule: 10 and 2 give (10-2)/10 = 0.8,
     * and before rounding this and getDaiYouBi always sum to 1.
     */
    public float getYouDaiBi() {
        double sumYou= youhao.get(0).getDatefule();
        double daiY = daisu.get(0).getDateidlefule();
        double result=StringUtils.roundDouble((sumYou-daiY)/sumYou,3);
        return (float)result;
    }
    public float getDaiYouBi() {
        double sumYou= youhao.get(0).getDatefule();
        double daiY = daisu.get(0).getDateidlefule();
        double result=StringUtils.roundDouble(daiY/sumYou,3);
        return (float)result;
    }
    public float getAverageYouHao() {
        double sumTime=yunxing.get(0).getDatesmu();
        double sumYou = youhao.get(0).getDatefule();
        // Uses the one-argument roundDouble overload, unlike the other ratios, which pass an
        // explicit precision.
        double result=StringUtils.roundDouble(sumYou/sumTime);
        return (float)result;
    }

    /**
     * Gson fills this list from the JSON key idletime, so the Java field name differs from the
     * key.
     */
    @SerializedName("idletime")
    ArrayList<SumDaiSuTime> sumDaiSuTime;

    public ArrayList<SumDaiSuTime> getSumDaiSuTime() {
        return sumDaiSuTime;
    }


    public void setSumDaiSuTime(ArrayList<SumDaiSuTime> sumDaiSuTime) {
        this.sumDaiSuTime = sumDaiSuTime;
    }



    /**
     * Uses smu rather than datesmu as the base and scales by 100: an idletime of 3 over an smu of
     * 12 gives 25.0, which string concatenation of the double renders as "25.0%".
     */
    public String getSumDaiSuBi() {
      double result = StringUtils.roundDouble((sumDaiSuTime.get(0).getIdletime()/yunxing.get(0).getSmu()*100),2);
        return result + "%";
    }

    public static class SumDaiSuTime {

        private double idletime;

        public double getIdletime() {
            return idletime;
        }



    }
    /**
     * Divides the summed consumfule by smu, rounds with precision argument 2 and returns the text
     * from String.valueOf; both lists must be non-empty.
     */
    public String getSumAveragerYouHao() {

        double result =StringUtils.roundDouble(sumYouHao.get(0).getConsumfule()/yunxing.get(0).getSmu(),2);
        return String.valueOf(result);
    }

    /**
     * Gson fills this list from the JSON key consumfule.
     */
    @SerializedName("consumfule")
    ArrayList<SumYouHao> sumYouHao;

    public ArrayList<SumYouHao> getSumYouHao() {
        return sumYouHao;
    }

    public void setSumYouHao(ArrayList<SumYouHao> sumYouHao) {
        this.sumYouHao = sumYouHao;
    }

    public static class SumYouHao {

        private double consumfule;

        public double getConsumfule() {
            return consumfule;
        }



    }

}
