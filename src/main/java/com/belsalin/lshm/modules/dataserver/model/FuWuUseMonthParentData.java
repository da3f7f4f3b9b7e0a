/*
 * Holds month-by-month lists of Yunxing, Youhao and Daisu records and turns them into per-month
 * percentage and average series. The lists start empty, so a new instance gives empty results.
 * Both series methods pair records by index, assuming element i of each list is the same month,
 * and they return an empty list whenever the two list sizes differ. A zero SMU yields 0 instead of
 * a division, and negative values are clamped to 0.
 */
package com.belsalin.lshm.modules.dataserver.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.util.ArrayList;

public class FuWuUseMonthParentData {
   private ArrayList<Yunxing> yunxing=new ArrayList<>();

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

    private ArrayList<Youhao> youhao=new ArrayList<>();
    private ArrayList<Daisu> daisu=new ArrayList<>();

    public ArrayList<Daisu> getDaisu() {
        return daisu;
    }

    public void setDaisu(ArrayList<Daisu> daisu) {
        this.daisu = daisu;
    }

    public static class Yunxing {

        private String month;
        private int SMU;

        /**
         * trim runs before dataFilter, so month must be non-null here or the call throws.
         */
        public String getMonth() {
            return StringUtils.dataFilter(month.trim());
        }

        public int getSMU() {
            return SMU;
        }
    }

    public static class Youhao {

        private String month;
        private double maxfule;

        public String getMonth() {
            return StringUtils.dataFilter(month.trim());
        }

        public double getMaxfule() {
            return maxfule;
        }
    }

    public static class Daisu {

        private String month;
        private double idletime;

        public String getMonth() {
            return StringUtils.dataFilter(month.trim());
        }

        public double getIdletime() {
            return idletime;
        }
    }

    /**
     * Returns one entry per month when yunxing and daisu have the same size, and otherwise an
     * empty list with no error.
     */
    public ArrayList<Float> getDaisuBi() {
        ArrayList<Float> daisuBi=new ArrayList<>();
        if(yunxing.size()==daisu.size())
        {
            for(int i=0;i<yunxing.size();i++)
            {
                float result;
                // A zero SMU is mapped to 0 rather than divided. Otherwise an idletime of 30 over
                // an SMU of 200 gives 30*100/200 = 15.0, rounded with precision argument 2; the
                // double idletime keeps the division in floating point even though SMU is an int.
                if(yunxing.get(i).getSMU()==0)
                {
                    result=  0;
                }
                else
                result=(float) StringUtils.roundDouble(daisu.get(i).getIdletime()*100/yunxing.get(i).getSMU(),2);

                // Negative inputs would give a negative percentage, so any result below 0 is
                // clamped to 0.
                if(result<0)
                {
                    result=0;
                }
                daisuBi.add(result);
            }
        }
        return daisuBi;
    }

    /**
     * Like getDaisuBi, this yields an empty list when yunxing and youhao differ in size.
     */
    public ArrayList<Float> getAverageYouHao() {
        ArrayList<Float> averageYouHao=new ArrayList<>();
        if(yunxing.size()==youhao.size())
        {
            for(int i=0;i<yunxing.size();i++)
            {
                float result;

                int smu=yunxing.get(i).getSMU();
                // A zero SMU gives 0. Otherwise a maxfule of 50 over an SMU of 20 gives 2.5,
                // rounded with precision argument 1; because maxfule is a double, this is not
                // integer division.
                if(smu==0)
                {
                    result=  0;
                }
                else
                    result=(float)StringUtils. roundDouble(youhao.get(i).getMaxfule()*1/smu,1);
                if(result<0)
                {
                    result=0;
                }
                averageYouHao.add(result);
            }
        }
        return averageYouHao;
    }

}
