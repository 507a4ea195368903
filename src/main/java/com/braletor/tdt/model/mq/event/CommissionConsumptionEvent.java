/*
 * Carries a user id and an OrderDbto, along with the site id AbstractEvent reads from the current
 * thread when either constructor runs.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.trace.model.dbto.OrderDbto;

/**
 * 订单消费后的分佣
 */
public class CommissionConsumptionEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private int userId;
	private OrderDbto order;

	/**
	 * Leaves userId at 0 and order null until the setters run.
	 */
	public CommissionConsumptionEvent() {
	}

	public CommissionConsumptionEvent(int userId, OrderDbto order) {
		this.userId = userId;
		this.order = order;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public OrderDbto getOrder() {
		return order;
	}

	public void setOrder(OrderDbto order) {
		this.order = order;
	}
}
