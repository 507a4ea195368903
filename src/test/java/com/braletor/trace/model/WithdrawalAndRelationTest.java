/*
 * Checks the withdrawal status machine, the workflow row built from a withdrawal record, and the
 * mappings between relation types, profit strategies and report types. A legal next step returns
 * the new status, and an illegal one throws BadReqException with statusSwitch; lookups that find
 * nothing throw BusyException or UnsupportedException. The tests share no state.
 */
package com.braletor.trace.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordWorkflowDbto;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.RelationType;
import com.braletor.trace.model.type.ReportType;
import com.braletor.trace.model.type.TakeStatusType;

class WithdrawalAndRelationTest {

    @Test
    void withdrawalStepsThroughItsStatesAndStartsAWorkflow() {
        // Each legal step returns the new status, so steps chain: apply to accept to paying, then
        // to userSure.
        TakeStatusType status = TakeStatusType.apply.next(TakeStatusType.accept).next(TakeStatusType.paying);
        assertEquals(TakeStatusType.userSure, status.next(TakeStatusType.userSure));
        // userSure ends a withdrawal as a success and refuse ends it as a failure; both count as
        // finished, while paying is still open.
        assertTrue(TakeStatusType.userSure.ifSuccessFinish());
        assertTrue(TakeStatusType.refuse.ifFailFinish() && TakeStatusType.refuse.ifFinish());
        assertFalse(TakeStatusType.paying.ifFinish());

        ProfitTakeOutRecordDbto record = new ProfitTakeOutRecordDbto();
        Date date = new Date(1700000000000L);
        // Each status writes its own date field on the record, so paySure fills only the pay-sure
        // date and leaves the user-sure date null.
        TakeStatusType.paySure.setStatusDate(record, date);
        assertSame(date, record.getStatusPaySureDate());
        assertNull(record.getStatusUserSureDate());

        record.setId(4);
        record.setUserId(9);
        record.setMoney(500);
        record.setPayStatus("apply");
        record.setStatusDate(date);
        // The workflow row copies the record under its own field names: userId becomes
        // applyUserId, id becomes takeOutRecordId and payStatus becomes takeStatus; the date is
        // the same instance.
        ProfitTakeOutRecordWorkflowDbto workflow = new ProfitTakeOutRecordWorkflowDbto(record);
        assertEquals(9, workflow.getApplyUserId());
        assertEquals(500, workflow.getMoney());
        assertEquals(4, workflow.getTakeOutRecordId());
        assertEquals("apply", workflow.getTakeStatus());
        assertSame(date, workflow.getStatusDate());
    }

    @Test
    void refusedStatusStepsNameTheRule() {
        // From apply the only allowed targets are refuse and accept, so skipping to paying fails
        // and the message lists both allowed targets.
        BadReqException skip = assertThrows(BadReqException.class, () -> TakeStatusType.apply.next(TakeStatusType.paying));
        assertEquals(Status.BadReq.statusSwitch, skip.getStatus());
        assertEquals("提现状态为:[已申请]只能流转到:[审核拒绝 或 审核通过]状态", skip.getMessage());
        // Stepping to the status already held is refused with its own message.
        assertEquals("提现状态已经是:[已申请]了",
                assertThrows(BadReqException.class, () -> TakeStatusType.apply.next(TakeStatusType.apply)).getMessage());
        // refuse is final, so a step out of it fails.
        assertEquals("提现状态为:审核拒绝不能再被更改",
                assertThrows(BadReqException.class, () -> TakeStatusType.refuse.next(TakeStatusType.apply)).getMessage());
        // A null target throws; the test checks only that some RuntimeException is raised.
        assertThrows(RuntimeException.class, () -> TakeStatusType.apply.next(null));
    }

    @Test
    void relationTypesMapToProfitStrategies() {
        // typeOf accepts either a relation key string or a profit strategy, and mapRelationType
        // maps a relation type back to its strategy.
        assertEquals(RelationType.teamAgent, RelationType.typeOf("team"));
        assertEquals(RelationType.retailAgent, RelationType.typeOf(ProfitStrategyType.retail));
        assertEquals(ProfitStrategyType.team, ProfitStrategyType.mapRelationType(RelationType.teamAgent));
        // sureDeprecatedWork swaps userInvite for userInviteAction and returns userFans itself.
        assertEquals(ReportType.userInviteAction, ReportType.userInvite.sureDeprecatedWork());
        assertEquals(ReportType.userFans, ReportType.userFans.sureDeprecatedWork());
    }

    @Test
    void unknownRelationKeysAndTypesAreRefused() {
        // An unknown key is reported as a program bug with status bug, and a null key is refused
        // the same way.
        BusyException unknown = assertThrows(BusyException.class, () -> RelationType.typeOf("test1"));
        assertEquals(Status.Busy.bug, unknown.getStatus());
        assertEquals("找不到类型为[test1]关系类型", unknown.getMessage());
        assertThrows(BusyException.class, () -> RelationType.typeOf((String) null));
        // regUser has no profit strategy, so mapping it throws UnsupportedException.
        assertEquals("找不到关系类型:[regUser]对应的利润类型",
                assertThrows(UnsupportedException.class, () -> ProfitStrategyType.mapRelationType(RelationType.regUser)).getMessage());
    }
}
