/*
 * Tracks one run that syncs template documents using a command copied from a browser.
 * fillBashCommand stores the raw command and parses the URL and cookie out of it. initBaseStatus
 * zeroes the counters and stamps currentDate; the sync then advances the counters and moves
 * currentDate forward as it goes. timeout and timeoutFail check whether currentDate has fallen
 * behind a cutoff. targetSyncNum and currentProgress turn librarySize, syncOffset, syncLimit and
 * currentItemIndex into a progress report. currentDate must be set before the timeout methods run.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.third.weixin.console.ConsoleProxyCommandHelper;
import com.braletor.framework.third.weixin.console.model.WeixinCurlCommand;
import com.braletor.tdt.model.dto.ServerTemplateSyncTaskProgressDto;
import com.braletor.tdt.model.type.SyncTaskStatusType;

import java.util.Date;
import java.util.Optional;

/**
 * 模版消息同步的任务
 */
@DatabaseTransformObject
public class MessageWeixinServerTemplateDocumentSyncTaskDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = -6918190892394703106L;

	/**
	 * The raw command as given; fillBashCommand derives bashUrl and cookie from it, so the three
	 * should be set together through that method.
	 */
	@Insertable("浏览器中的请求命令")
	@Updatable(forbid = "浏览器中的请求命令")
	private String bashCommand;
	
	@Insertable("从请求命令解析的url")
	@Updatable(forbid = "从请求命令解析的url")
	private String bashUrl;

	@Insertable("浏览器中的cookie")
	@Updatable(forbid = "浏览器中的cookie")
	private String cookie;

	/**
	 * targetSyncNum unboxes this value whenever librarySize is set, and so does syncLimit, so
	 * neither may be null in that case.
	 */
	@Updatable("开始的偏移量")
	private Integer syncOffset;
	
	@Updatable("同步的条数")
	private Integer syncLimit;
	
	@Insertable("服务端库大小")
	@Updatable("服务端库大小")
	private Integer librarySize;
	
	/**
	 * currentProgress reads this as the number of items already done.
	 */
	@Updatable("当前进行到了多少条数据")
	private Integer currentItemIndex;

	@Updatable("当前新发现多少条")
	private Integer currentNewNum;

	@Updatable("当前废弃多少条")
	private Integer currentInvalidNum;

	@Updatable("当前错误的请求数")
	private Integer currentReqErrNum;
	
	@Updatable("当前更新的数据条数")
	private Integer currentUpdateNum;
	
	/**
	 * The progress timestamp: timeout compares it against a cutoff, and currentProgress measures
	 * run time from the creation date up to it.
	 */
	@Insertable("当前的时间")
	@Updatable("当前的时间")
	private Date currentDate;
	
	@Insertable("当前同步的状态")
	@Updatable("当前同步的状态")
	private SyncTaskStatusType syncStatus;

	public String getBashCommand() {
		return bashCommand;
	}

	public void setBashCommand(String bashCommand) {
		this.bashCommand = bashCommand;
	}

	public String getBashUrl() {
		return bashUrl;
	}

	public void setBashUrl(String bashUrl) {
		this.bashUrl = bashUrl;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public Integer getSyncOffset() {
		return syncOffset;
	}

	public void setSyncOffset(Integer syncOffset) {
		this.syncOffset = syncOffset;
	}

	public Integer getSyncLimit() {
		return syncLimit;
	}

	public void setSyncLimit(Integer syncLimit) {
		this.syncLimit = syncLimit;
	}

	public Integer getLibrarySize() {
		return librarySize;
	}

	public void setLibrarySize(Integer librarySize) {
		this.librarySize = librarySize;
	}

	public Integer getCurrentItemIndex() {
		return currentItemIndex;
	}

	public void setCurrentItemIndex(Integer currentItemIndex) {
		this.currentItemIndex = currentItemIndex;
	}

	public Integer getCurrentNewNum() {
		return currentNewNum;
	}

	public void setCurrentNewNum(Integer currentNewNum) {
		this.currentNewNum = currentNewNum;
	}

	public Integer getCurrentUpdateNum() {
		return currentUpdateNum;
	}

	public void setCurrentUpdateNum(Integer currentUpdateNum) {
		this.currentUpdateNum = currentUpdateNum;
	}

	public Date getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(Date currentDate) {
		this.currentDate = currentDate;
	}

	public Integer getCurrentInvalidNum() {
		return currentInvalidNum;
	}

	public void setCurrentInvalidNum(Integer currentInvalidNum) {
		this.currentInvalidNum = currentInvalidNum;
	}

	public Integer getCurrentReqErrNum() {
		return currentReqErrNum;
	}

	public void setCurrentReqErrNum(Integer currentReqErrNum) {
		this.currentReqErrNum = currentReqErrNum;
	}

	public SyncTaskStatusType getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(SyncTaskStatusType syncStatus) {
		this.syncStatus = syncStatus;
	}

	public boolean timeout(Date timeoutDate) {
		// True when the last recorded currentDate is earlier than timeoutDate; currentDate must be
		// non-null here.
		return currentDate.before(timeoutDate);
	}

	public boolean timeout(Date now, long wait) {
		// The cutoff is now minus wait, in milliseconds. For example, now at 1,000,000 with wait
		// 300,000 gives a cutoff of 700,000, so a currentDate of 650,000 counts as timed out.
		Date timeoutDate = new Date(now.getTime() - wait);
		return timeout(timeoutDate);
	}

	/**
	 * 超时失败
	 * 
	 * @param now
	 * @param wait
	 * @return
	 */
	public boolean timeoutFail(Date now, long wait) {
		// A null syncStatus also counts as not success, so a stale task with no status is reported
		// as failed.
		return timeout(now,wait)&& !SyncTaskStatusType.success.equals(syncStatus);
	}
	
	/**
	 * 填入浏览器的数据
	 * 
	 * @param bashCommand
	 * @return
	 */
	public MessageWeixinServerTemplateDocumentSyncTaskDbto fillBashCommand(String bashCommand) {
		// Parsing runs before any field is assigned, so a parse that throws leaves the entity
		// unchanged.
		WeixinCurlCommand command = ConsoleProxyCommandHelper.parseBachCurl(bashCommand);
		this.bashCommand=bashCommand;
		this.bashUrl=command.getUrl();
		this.cookie = command.getCookie();
		return this;
	}

	public MessageWeixinServerTemplateDocumentSyncTaskDbto initBaseStatus() {
		// Zeroes all five counters and stamps currentDate with the present time, which timeout and
		// currentProgress rely on.
		this.currentInvalidNum = 0;
		this.currentItemIndex = 0;
		this.currentNewNum = 0;
		this.currentUpdateNum = 0;
		this.currentReqErrNum = 0;
		this.currentDate = new Date();
		return this;
	}
	
	public Optional<Integer> targetSyncNum() {
		if(this.librarySize!=null) {
			// Worked example: librarySize 500, syncOffset 100 and syncLimit 300 give min(400, 300)
			// = 300. An offset beyond the library size gives a negative target.
			return  Optional.ofNullable(Math.min(this.librarySize - this.syncOffset ,  this.syncLimit));
		}
		return  Optional.empty();
	}
	
	/**
	 * 当前同步进度
	 * 
	 * Run time is in seconds from the task's creation to currentDate, the finished part in
	 * permillage of the target, and the remaining time in seconds at the pace so far. What cannot
	 * be computed yet stays null.
	 */
	public ServerTemplateSyncTaskProgressDto currentProgress() {
		ServerTemplateSyncTaskProgressDto data = new ServerTemplateSyncTaskProgressDto();
		data.setTaskId(this.getId());
		Integer target = targetSyncNum().orElse(null);
		data.setTargetSyncNum(target);
		Integer runTime = null;
		if (this.getCreateDate() != null && this.currentDate != null) {
			// The run time is in whole seconds, and any remainder is truncated by the integer
			// division.
			runTime = (int) ((this.currentDate.getTime() - this.getCreateDate().getTime()) / 1000);
			data.setRunTime(runTime);
		}
		Integer done = this.currentItemIndex;
		// The target > 0 check prevents division by zero and skips negative targets. For example,
		// target 300 with 75 done gives a permillage of 250.
		if (target != null && target > 0 && done != null) {
			data.setFinishPermillage(done * 1000 / target);
			if (runTime != null && done > 0) {
				// The product is computed in long so large run times do not overflow int. For
				// example, a run time of 60 with 75 of 300 done gives 60 * 225 / 75 = 180 seconds.
				data.setSurplusTime((int) ((long) runTime * (target - done) / done));
			}
		}
		return data;
	}

}
