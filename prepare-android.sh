#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AAR dependencies listed in target/aars.txt, puts their
# classes into target/classes and makes R (and target/resources.ap_ for Robolectric) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/generated-sources/r
res=()
packages=()
for aar in $(tr ':' ' ' < target/aars.txt); do
    dir=$out/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    [ -d "$dir/res" ] || continue
    # aapt v1 rejects some newer library syntax: rewrite the unpacked copies.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
        s{(<attr name="android:[^"]*")\s+format="[^"]*"}{$1}g;
        s{<attr format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;
        s{<dimen name="([^"]*)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    ' {} +
    # Layouts may name an @id before it is defined: declare the library's ids up front.
    if [ -f "$dir/R.txt" ]; then
        mkdir -p "$dir/res/values"
        { echo '<resources>'; awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' "$dir/R.txt"; echo '</resources>'; } \
            > "$dir/res/values/aar_ids.xml"
    fi
    res+=(-S "$dir/res")
done
rm -rf target/classes/META-INF
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
# The library R files carry a huge javadoc: without it javac is much faster.
find target/generated-sources/r -name R.java -exec perl -0pi -e 's!/\*.*?\*/!!gs' {} +
