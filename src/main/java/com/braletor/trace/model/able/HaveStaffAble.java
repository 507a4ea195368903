package com.braletor.trace.model.able;

public interface HaveStaffAble {
}
