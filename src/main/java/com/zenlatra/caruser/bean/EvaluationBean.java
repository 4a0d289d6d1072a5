/*
 * Holds two evaluation entries, jcdw and cwzy, both of type Cwzy, each with a nickname, picture,
 * scores and target_id. The fields are public and also have getters and setters, and both routes
 * read and write the same values.
 */
package com.zenlatra.caruser.bean;

public class EvaluationBean {


    public Cwzy jcdw;
    public Cwzy cwzy;

    public Cwzy getJcdw() {
        return jcdw;
    }

    public void setJcdw(Cwzy jcdw) {
        this.jcdw = jcdw;
    }

    public Cwzy getCwzy() {
        return cwzy;
    }

    public void setCwzy(Cwzy cwzy) {
        this.cwzy = cwzy;
    }

    public static class Cwzy {
        /**
         * nickname : 张三
         * scores : 3.0000
         * target_id : cwzy
         */

        public String nickname;
        public String user_pic;
        /**
         * In the sample the score is text with four decimals (3.0000), which Double.parseDouble
         * turns into 3.0. Passing a null score to parseDouble throws NullPointerException.
         */
        public String scores;
        public String target_id;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getScores() {
            return scores;
        }

        public void setScores(String scores) {
            this.scores = scores;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }
    }
}
