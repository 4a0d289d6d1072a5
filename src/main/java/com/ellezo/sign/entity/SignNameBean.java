/*
 * Serializable list of signing tasks, each for one person with identity, contact, card, user and
 * batch fields. status and statusName are the only fields with setters. Screen code can therefore
 * update a task's progress in place, while every other field keeps the value it was loaded with.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 签约对象分组及其签约任务。
 */
public class SignNameBean implements Serializable {

    private List<TaskList> taskList;

    public List<TaskList> getTaskList() {
        return taskList;
    }

    public static class TaskList implements Serializable {

        private String id;
        private String name;
        private String idCard;
        private String mobile;
        private String bankCardNo;
        private String userId;
        private String userType;
        private String econtractBatchno;
        /**
         * status and statusName are separate values; setting one leaves the other unchanged, so
         * both must be updated together to stay consistent.
         */
        private String status;
        private String statusName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public String getEcontractBatchno() {
            return econtractBatchno;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
