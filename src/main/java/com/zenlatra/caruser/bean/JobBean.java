/*
 * Holds a list of Job entries that implement the pickerview library's IPickerViewData, so the list
 * can be given to a picker that shows each entry's job_name. Its code field is a String here,
 * unlike the int code in most other envelopes, so compare it with equals.
 */
package com.zenlatra.caruser.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class JobBean {

    /**
     * code : 0
     * msg : 操作成功
     * data : [{"job_id":"25","job_name":"普通员工","job_type":"1"},{"job_id":"26","job_name":"固定职业","job_type":"2"},{"job_id":"27","job_name":"自由职业","job_type":"3"},{"job_id":"28","job_name":"农民","job_type":"4"},{"job_id":"29","job_name":"学生","job_type":"5"},{"job_id":"30","job_name":"其他(直接输入)","job_type":"6"}]
     */

    public String code;
    public String msg;
    public List<Job> data;

    /**
     * A non-static inner class, so constructing a Job in code needs an enclosing JobBean instance.
     */
    public class Job implements IPickerViewData {
        /**
         * job_id : 25
         * job_name : 普通员工
         * job_type : 1
         */
        public String job_id;//: 25,
        public String job_name;//: "普通员工",
        public String job_type;//: 1

        @Override
        public String getPickerViewText() {
            return job_name;
        }
    }
}
