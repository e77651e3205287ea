// Stand-in for the consent SDK's TCF CMP API pieces used by the command map: the HTTP client
// type, the CMP model, the commands and the global vendor list holder. TCF is not used by this
// build; these only carry data.
package com.usercentrics.tcf

interface TCFHttpClient
