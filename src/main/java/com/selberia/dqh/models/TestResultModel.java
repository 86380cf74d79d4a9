/*
 * Bean for the payload of API.submitTest, holding the is_pass and score ints, test_id and the
 * q_number list. It is Serializable, so it can travel as a Serializable extra in a Bundle or
 * Intent.
 */
package com.selberia.dqh.models;

import java.io.Serializable;
import java.util.List;

public class TestResultModel implements Serializable {
    private int is_pass;
    private int score;
    private String test_id;

    /**
     * Same name and element type as the q_number[] list that API.errorAnswerList sends alongside
     * test_id.
     */
    private List<String> q_number;

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public List<String> getQ_number() {
        return q_number;
    }

    public void setQ_number(List<String> q_number) {
        this.q_number = q_number;
    }
}
