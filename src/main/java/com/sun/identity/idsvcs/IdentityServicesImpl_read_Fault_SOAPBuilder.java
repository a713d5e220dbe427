/*
 * Fills a SOAP fault object with the detail read for a failed read call. Calls must come in order:
 * setInstance with a SOAPFaultInfo, setMember with the fault kind's index and its detail object,
 * then initialize, which copies the detail into the fault; getInstance hands the fault back.
 */
package com.sun.identity.idsvcs;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class IdentityServicesImpl_read_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * Stays null until setInstance runs; initialize dereferences it for any index from 0 to 5, so
     * calling it earlier throws NullPointerException.
     */
    private SOAPFaultInfo instance = null;
    private Object detail;

    /**
     * -1 marks that no member has been set; with it initialize takes the default branch and leaves
     * the fault untouched.
     */
    private int index = -1;
    /**
     * One index per fault kind, in the same order as the faults the read operation declares.
     */
    private static final int COM_SUN_IDENTITY_IDSVCS_GENERALFAILURE_INDEX = 0;
    private static final int COM_SUN_IDENTITY_IDSVCS_TOKENEXPIRED_INDEX = 1;
    private static final int COM_SUN_IDENTITY_IDSVCS_OBJECTNOTFOUND_INDEX = 2;
    private static final int COM_SUN_IDENTITY_IDSVCS_ACCESSDENIED_INDEX = 3;
    private static final int COM_SUN_IDENTITY_IDSVCS_IDSERVICESEXCEPTION_INDEX = 4;
    private static final int COM_SUN_IDENTITY_IDSVCS_NEEDMORECREDENTIALS_INDEX = 5;

    /** Gate type flags, the same for every member.
     * @param memberIndex Index of member property in the object.
     * @return Gate type flags of the member.
     */
    public int memberGateType(int memberIndex) {
        return GATES_INITIALIZATION | REQUIRES_COMPLETION;
    }

    /** Creates a new instance of IdentityServicesImpl_read_Fault_SOAPBuilder */
    public IdentityServicesImpl_read_Fault_SOAPBuilder() {
    }
    public void construct() {
    }
    /**
     * Only the last call counts: a second setMember overwrites both the index and the detail.
     */
    public void setMember(int memberIndex, Object member) {
        index = memberIndex;
        detail = member;
    }
    /**
     * Every recognized index does the same thing, so the index only decides whether the detail is
     * copied: setMember(3, d) then initialize calls setDetail(d), while setMember(6, d) leaves the
     * fault without detail.
     */
    public void initialize() {
        switch (index) {
            case COM_SUN_IDENTITY_IDSVCS_GENERALFAILURE_INDEX:
                instance.setDetail(detail);
                break;
            case COM_SUN_IDENTITY_IDSVCS_TOKENEXPIRED_INDEX:
                instance.setDetail(detail);
                break;
            case COM_SUN_IDENTITY_IDSVCS_OBJECTNOTFOUND_INDEX:
                instance.setDetail(detail);
                break;
            case COM_SUN_IDENTITY_IDSVCS_ACCESSDENIED_INDEX:
                instance.setDetail(detail);
                break;
            case COM_SUN_IDENTITY_IDSVCS_IDSERVICESEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            case COM_SUN_IDENTITY_IDSVCS_NEEDMORECREDENTIALS_INDEX:
                instance.setDetail(detail);
                break;
            default :
                break;
        }
    }

    public void setInstance(Object inst) {
        instance = (SOAPFaultInfo)inst;
    }
    public Object getInstance() {
        return instance;
    }
}
