/*
 * Holds one stage as plain values: a list of courses and the exam result fields, plus
 * courserState, which holds a grouping value. All the fields are ints or a list, so an unset int
 * reads 0 and an unset list is null. Nothing here derives one field from another.
 */
package com.selberia.dqh.models;

import java.util.List;

/**
 * One stage of the study plan: its courses and its exam (is_pass, progress, last_score, is_receive_cert). courserState is set on the device: 0 for the course group, 1 for the exam group.
 */
public class StageModel {
    private int courserState;
    /**
     * is_pass and is_receive_cert are int flags, not booleans; any value is stored, and both read
     * 0 until set.
     */
    private int is_pass;
    private int is_receive_cert;
    /**
     * last_score and progress are plain ints with no range check; progress is not computed from
     * the courses here.
     */
    private int last_score;
    private int progress;
    /**
     * The list is returned by reference, so a change through the result of getCourse also changes
     * this stage.
     */
    private List<CourseBean> course;

    public int getCourserState() {
        return courserState;
    }

    public void setCourserState(int courserState) {
        this.courserState = courserState;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }

    public int getIs_receive_cert() {
        return is_receive_cert;
    }

    public void setIs_receive_cert(int is_receive_cert) {
        this.is_receive_cert = is_receive_cert;
    }

    public int getLast_score() {
        return last_score;
    }

    public void setLast_score(int last_score) {
        this.last_score = last_score;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    public static class CourseBean {
        private int course_id;
        private String cover;
        private String name;
        private String description;
        /**
         * is_study is an int flag that reads 0 until set; nothing here counts studied courses from
         * it.
         */
        private int is_study;
        private int study_number;

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getIs_study() {
            return is_study;
        }

        public void setIs_study(int is_study) {
            this.is_study = is_study;
        }

        public int getStudy_number() {
            return study_number;
        }

        public void setStudy_number(int study_number) {
            this.study_number = study_number;
        }

    }
}
