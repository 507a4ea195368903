/*
 * Lists four feedback categories: feedback, problem, suggest and complain.
 */
package com.braletor.trace.model.type;

/**
 * 反馈类型
 */
public enum  SystemFeedbackType {
    feedback,
    problem,
    suggest,
    complain,;
}
