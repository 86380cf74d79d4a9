/*
 * Holds one class's detail, including a two-level outline: a list of sections, each with a list of
 * courses that carry only a name. Lists are stored and returned by reference, so a change made
 * through a getter's result is seen by this object too, and a list that was never set stays null.
 */
package com.selberia.dqh.models;

import java.util.List;

/**
 * Class detail from index/class_detail: price, cover, the study outline and the picture footer.
 */
public class ClassroomModel {
    private String class_name;
    private String price;
    private String cover;
    /**
     * A list that was never set is null, so iterating it without a check throws
     * NullPointerException.
     */
    private List<String> pic_list;
    private List<StudyBean> study;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public List<StudyBean> getStudy() {
        return study;
    }

    public void setStudy(List<StudyBean> study) {
        this.study = study;
    }

    /**
     * One section of the outline with its courses.
     */
    public static class StudyBean {
        private String name;
        /**
         * Each section's own course list; an empty or null list gives a section with no courses,
         * and nothing here forbids that.
         */
        private List<CourseInfoBean> course_info;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CourseInfoBean> getCourse_info() {
            return course_info;
        }

        public void setCourse_info(List<CourseInfoBean> course_info) {
            this.course_info = course_info;
        }

        /**
         * A course entry reduced to its name alone; it has no id, so two courses with the same
         * name cannot be told apart here.
         */
        public static class CourseInfoBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
