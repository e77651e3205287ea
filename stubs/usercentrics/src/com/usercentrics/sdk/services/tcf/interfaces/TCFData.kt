// Stand-in for the consent SDK's TCF data and TCF user decision holders.
package com.usercentrics.sdk.services.tcf.interfaces

class TCFData(val tcString: String)

class TCFUserDecisions
