/*
 * Holds one exam question with four options, its correct answer and its score, plus the user's
 * choice and two flags derived from that choice. setAnswer ties these together. It stores the
 * chosen option, marks the question as answered and decides correctness by comparing the choice
 * with correct_answer, so correct_answer has to be set before it is called. The plain setters can
 * still overwrite either flag directly.
 */
package com.belsalin.lshm.modules.study.model;

public class KsoShiData {
    private int row_number;// 排号
    private String title;// 问题
    private String option_a;// 选项A
    private String option_b;// 选项B
    private String option_c;// 选项C
    private String option_d;// 选项D
    private String correct_answer;// 正确答案
    private int score;// 分数
    /**
     * True only when the last choice given through setAnswer matched correct_answer, or when
     * setMyAnswer sets it.
     */
    private boolean myAnswer = false;// 是否答对
    private boolean whetherAnswer = false;// 是否已作答
    private String answer;// 所选选项

    public void setRow_number(int row_number) {
        this.row_number = row_number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOption_a(String option_a) {
        this.option_a = option_a;
    }

    public void setOption_b(String option_b) {
        this.option_b = option_b;
    }

    public void setOption_c(String option_c) {
        this.option_c = option_c;
    }

    public void setOption_d(String option_d) {
        this.option_d = option_d;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setMyAnswer(boolean myAnswer) {
        this.myAnswer = myAnswer;
    }

    public void setWhetherAnswer(boolean whetherAnswer) {
        this.whetherAnswer = whetherAnswer;
    }

    public int getRow_number() {
        return row_number;
    }

    public String getTitle() {
        return title;
    }

    public String getOption_a() {
        return option_a;
    }

    public String getOption_b() {
        return option_b;
    }

    public String getOption_c() {
        return option_c;
    }

    public String getOption_d() {
        return option_d;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public int getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "{" +
                "row_number=" + row_number +
                ", title='" + title + '\'' +
                ", option_a='" + option_a + '\'' +
                ", option_b='" + option_b + '\'' +
                ", option_c='" + option_c + '\'' +
                ", option_d='" + option_d + '\'' +
                ", correct_answer='" + correct_answer + '\'' +
                ", score=" + score +
                ", myAnswer=" + myAnswer +
                ", whetherAnswer=" + whetherAnswer +
                '}';
    }

    /**
     * Recording a choice always marks the question as answered, even when the choice is wrong or
     * null. Calling it again replaces the earlier choice and recomputes myAnswer.
     */
    public void setAnswer(String ansewr) {
        this.whetherAnswer = true;
        this.answer = ansewr;
        // This is an exact, case-sensitive string comparison: with correct_answer "A", a choice of
        // "A" sets myAnswer true, while "a" or "B" set it false. correct_answer must not be null
        // here, because equals is called on it.
        if (correct_answer.equals(ansewr)) {
            this.myAnswer = true;
        } else {
            this.myAnswer = false;
        }
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isWhetherAnswer() {
        return whetherAnswer;
    }

    public boolean isMyAnswer() {
        return myAnswer;
    }
}
