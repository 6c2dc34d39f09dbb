#!/bin/sh
# Stand-in for the DMS's COBOL program createFordNachkontaktFile.cob: it has no DMS data, so it
# prints the TIMESTAMP it got and ends with status 2 (no new data).
echo "createFordNachkontaktFile.cob: TIMESTAMP=$TIMESTAMP"
exit 2
