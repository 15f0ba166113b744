package consent.vendors

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList
import errors.FetchException
import gvl.GvlClient
import tcf.TcfClient

/**
 * Loads the vendor list and the declarations.
 */
class VendorListLoader (
    val gvlClient: GvlClient,
    val tcfClient: TcfClient
    ){
    /**
     * The last fetched vendor list.
     */
    @JvmField var vendorList: VendorList? = null

    /**
     * Fetches the vendor list and saves it.
     */
    @Throws(FetchException::class)
    suspend fun fetchVendorList() {
        // If the fetch throws, vendorList keeps its previous value.
        vendorList = gvlClient.getVendorList()
    }
    /**
     * The last fetched declarations.
     */
    @JvmField var declarations: Declarations? = null
    val value: Declarations? get() = declarations

    /**
     * Fetches the declarations and saves them.
     */
    @Throws(FetchException::class)
    suspend fun fetchValue(lastUpdated:String) {
        // If the fetch throws, declarations keeps its previous value. lastUpdated is passed
        // through unchanged.
        declarations = tcfClient.getDeclarations(lastUpdated)
    }
}
