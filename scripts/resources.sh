#!/bin/bash
# Run by Maven (generate-sources). Unpacks the AARs' classes into the class path and links the
# resources with Debian's aapt2 against Debian's framework-res.apk. The R ids keep the values of
# the committed R.java files (--stable-ids), whose copy of the app's R aapt2 would duplicate.
set -e
T=$1
cd "$(dirname "$0")/.."
mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
links=() pkgs=()
for kind in main test; do
    out=$T/classes; [ $kind = test ] && out=$T/test-classes
    for f in "$T"/aars/$kind/*.aar; do
        d=$T/aar/$(basename "$f" .aar)
        if [ ! -f "$d/.done" ]; then
            unzip -qo "$f" -d "$d"
            if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then aapt2 compile --dir "$d/res" -o "$d/res.zip"; fi
            touch "$d/.done"
        fi
        [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$out" -x 'META-INF/*'
        if [ $kind = main ] && [ -f "$d/res.zip" ]; then
            links+=(-R "$d/res.zip")
            pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        fi
    done
done
awk '/static final class/ { type = $5 }
     type != "styleable" && /public static final int [A-Za-z0-9_]+ = [0-9]+;/ {
         sub(";", "", $7); printf "com.beldeza.priweb:%s/%s = 0x%08x\n", type, $5, $7 }' \
    src/main/java/com/beldeza/priweb/R.java src/main/java/com/elnoren/*/R.java | sort -u > "$T/stable-ids.txt"
rm -rf "$T/generated-sources/r" "$T/app-res.zip"
mkdir -p "$T/generated-sources/r"
aapt2 compile --dir src/main/res -o "$T/app-res.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    "${links[@]}" -R "$T/app-res.zip" --auto-add-overlay --stable-ids "$T/stable-ids.txt" \
    -A src/main/assets --java "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o "$T/resources.ap_"
rm "$T/generated-sources/r/com/beldeza/priweb/R.java"
