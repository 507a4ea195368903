/*
 * Walks a withdrawal through its status machine, then checks staff role control, printing each
 * result. Each step passes the status returned by the previous step back into next, stamps that
 * status's date on one ProfitTakeOutRecordDbto, and prints its name and finish flag. A refuse step
 * from the final status and a reversed role check are each wrapped, so a CustomException is
 * printed instead of ending main.
 */
import java.util.Arrays;
import java.util.Date;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;
import com.braletor.trace.model.type.TakeStatusType;
import com.braletor.trace.model.type.permission.Role;

/**
 * A short tour of the library as a caller uses it: a withdrawal stepped through its status machine,
 * then a staff role change checked.
 */
public class Example {

    public static void main(String[] args) {
        ProfitTakeOutRecordDbto record = new ProfitTakeOutRecordDbto();
        TakeStatusType status = TakeStatusType.apply;
        for (TakeStatusType next : new TakeStatusType[]{TakeStatusType.accept, TakeStatusType.paying, TakeStatusType.paySure}) {
            status = status.next(next);
            status.setStatusDate(record, new Date());
            System.out.println("withdrawal is now " + status.getName() + " (finished: " + status.ifFinish() + ")");
        }
        try {
            status.next(TakeStatusType.refuse);
        } catch (CustomException e) {
            System.out.println("refused step: " + e.getMessage());
        }

        // Not wrapped in try, so a CustomException here would end main before the "allowed" line
        // prints.
        Role.checkControlls(Arrays.asList(Role.manpower), Arrays.asList(Role.market));
        System.out.println("manpower may change market: allowed");
        try {
            Role.checkControlls(Arrays.asList(Role.market), Arrays.asList(Role.manpower));
        } catch (CustomException e) {
            System.out.println("market may change manpower: " + e.getMessage() + " " + e.getDetails());
        }
    }
}
