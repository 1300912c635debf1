package nl.dalrolor.loogman.domain.useCase

import nl.dalrolor.loogman.data.model.TermsResponse
import nl.dalrolor.loogman.data.model.UserDataResponse
import nl.dalrolor.loogman.data.model.UserModel

// Zip combiner: the results are ignored, it only signals that every sync has delivered.
internal class AllSyncedCheck private constructor(): Function6<UserModel,UserDataResponse,List<*>,TermsResponse,List<*>,List<*>,Boolean> {
    /**
     * Parameter order and types follow the order of the sources passed to zip.
     */
    override fun invoke(userModel: UserModel,userDataResponse:UserDataResponse ,savingDetailList:List<*> ,termsResponse: TermsResponse ,viewComponentStatus:List<*> ,viewComponentInvoice:List<*>): Boolean {
        return true
    }

    companion object {
        /**
         * The combiner keeps no state, so one shared instance serves every call.
         */
        val instance = AllSyncedCheck()
    }
}
