package com.module.answer.http.entity;

import java.util.List;

/**
 * One page of AnswerListBean entries with its page number, both read-only.
 */
public class AnswerPageDataBean {
    private List<AnswerListBean> list;
    private int page;

    public List<AnswerListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }


}
