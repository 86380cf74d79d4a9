/*
 * Models a stage's exam both as served and as answered on the device. TestModel wraps the question
 * list and the total score, ListBean holds one question's server fields plus the answer state
 * written during the exam, and OptionListBean holds the option texts. Only the two nested classes
 * are Serializable, so a single question can be passed on by itself but the wrapper cannot.
 * Nothing here scores answers: callers set correctState, myAnswer and answerList.
 */
package com.selberia.dqh.models;

import java.io.Serializable;
import java.util.List;

/**
 * Exam questions of a stage and the exam's total score.
 */
public class TestModel {
    /**
     * This is null when the reply has no list key, because Gson leaves an absent field unset, so
     * callers iterating it should expect that.
     */
    private List<ListBean> list;
    /**
     * The whole exam's total as sent; it is not recomputed from the questions.
     */
    private int total_score;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    /**
     * One question. correctState 0 means unanswered, 1 correct, 2 wrong; myAnswer, number, correctState and answerList are set on the device.
     */
    public static class ListBean implements Serializable {
        private String q_number;
        private String title;
        private String answer;
        private String analysis;
        private String wrong_answer;
        private OptionListBean option_list;
        /**
         * A freshly parsed question holds 0 here, the unanswered state, because Gson leaves an
         * absent int at zero.
         */
        private int correctState;
        private String myAnswer;
        private String number;
        /**
         * Serializing a ListBean writes this list too, so every AnswerModel in it must be
         * serializable or writing the question fails at run time.
         */
        private List<AnswerModel> answerList;

        public String getQ_number() {
            return q_number;
        }

        public void setQ_number(String q_number) {
            this.q_number = q_number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getWrong_answer() {
            return wrong_answer;
        }

        public void setWrong_answer(String wrong_answer) {
            this.wrong_answer = wrong_answer;
        }

        public OptionListBean getOption_list() {
            return option_list;
        }

        public void setOption_list(OptionListBean option_list) {
            this.option_list = option_list;
        }

        public int getCorrectState() {
            return correctState;
        }

        public void setCorrectState(int correctState) {
            this.correctState = correctState;
        }

        public String getMyAnswer() {
            return myAnswer;
        }

        public void setMyAnswer(String myAnswer) {
            this.myAnswer = myAnswer;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public List<AnswerModel> getAnswerList() {
            return answerList;
        }

        public void setAnswerList(List<AnswerModel> answerList) {
            this.answerList = answerList;
        }

        /**
         * The options A to D; answer holds the user's pick, multi-select picks joined with "，".
         */
        public static class OptionListBean implements Serializable {
            /**
             * The upper-case names are themselves the JSON keys A to D, so renaming them breaks
             * parsing of the options.
             */
            private String A;
            private String B;
            private String C;
            private String D;
            /**
             * Split the picks on the full-width "，", not the ASCII comma, or a multi-select answer
             * reads as one pick.
             */
            private String answer;

            public String getA() {
                return A;
            }

            public void setA(String A) {
                this.A = A;
            }

            public String getB() {
                return B;
            }

            public void setB(String B) {
                this.B = B;
            }

            public String getC() {
                return C;
            }

            public void setC(String C) {
                this.C = C;
            }

            public String getD() {
                return D;
            }

            public void setD(String D) {
                this.D = D;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

        }
    }
}
